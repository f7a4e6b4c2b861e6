/*
 * When invoked as a no-argument function, decodes the back-stack entry's route as Screen.Language.
 * If its analytics key is not Unknown, it sends a screen-view event on the UI thread and tags the
 * UXCam screen with the same value. Any exception is logged instead of propagating.
 */
package app.language

import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import com.galdavex.android.base.BaseActivity
import com.galdavex.android.analytics.AnalyticsGeneratedEvents
import com.galdavex.android.analytics.AnalyticsManager
import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.dto.Screen
import com.uxcam.UXCam
import timber.log.Timber

class ScreenViewAnalyticsAction(
    val screenSource: NavBackStackEntry,
    val analytics: AnalyticsManager?,
    val scope: BaseActivity
) : () -> Unit {
    override operator fun invoke() {
        kotlin.runCatching {
            screenSource.toRoute<Screen>(
                Screen.Language::class
            ).getAnalyticsKey()
                .takeIf { it != ConfluenceScreenKeys.Unknown }
                ?.let {
                    // With no analytics manager, only the event is skipped, and the UXCam tag is
                    // still applied.
                    analytics?.trackOnUiThread(
                        scope,
                        AnalyticsGeneratedEvents.ScreenView(it.getValue())
                    )
                    UXCam.tagScreenName(it.getValue())
                }
        }.onFailure {
            Timber.e("AnalyticsScreenEvent $it")
        }
    }

}
