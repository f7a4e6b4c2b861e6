/*
 * Reports a screen view for a navigation back stack entry when invoked as a no-argument function.
 * It decodes the entry's route as a Screen, takes its analytics key and sends it to analytics and
 * UXCam.
 */
package app.screens

import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import com.galdavex.android.base.BaseActivity
import com.galdavex.android.analytics.AnalyticsGeneratedEvents
import com.galdavex.android.analytics.AnalyticsManager
import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.dto.Screen
import com.uxcam.UXCam
import timber.log.Timber

class TrackScreenAction(
    private val backStackEntry: NavBackStackEntry,
    private val analytics: AnalyticsManager?,
    private val eventContext: BaseActivity
) : () -> Unit {
    override fun invoke() {
        // Any exception from decoding the route or tracking is logged, not thrown to the caller.
        runCatching {
            // Screens without a known analytics key are not reported
            backStackEntry.toRoute<Screen>(Screen.HowItWorks::class).getAnalyticsKey()
                .takeIf { it != ConfluenceScreenKeys.Unknown }?.apply {
                    // With a null analytics manager only the UXCam tag is sent.
                    analytics?.trackOnUiThread(eventContext, AnalyticsGeneratedEvents.ScreenView(getValue()))
                    UXCam.tagScreenName(getValue())
                }
        }.onFailure {
            Timber.e("AnalyticsScreenEvent $it")
        }
    }
}
