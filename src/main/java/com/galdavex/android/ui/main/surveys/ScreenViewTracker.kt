/*
 * Records one screen view each time it is invoked. It decodes the back stack entry's route as the
 * Surveys screen and takes that screen's analytics key. When the key is known, it sends a
 * ScreenView event through the analytics manager and tags the same name in UXCam. An exception
 * anywhere in that path is logged and not rethrown.
 */
package com.galdavex.android.ui.main.surveys

import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import com.galdavex.android.base.BaseActivity
import com.galdavex.android.analytics.AnalyticsGeneratedEvents
import com.galdavex.android.analytics.AnalyticsManager
import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.dto.Screen
import com.uxcam.UXCam
import timber.log.Timber

class ScreenViewTracker(
    private val navBackStack: NavBackStackEntry,
    private val analytics: AnalyticsManager?,
    private val screenEventContext: BaseActivity
) : () -> Unit {
    override fun invoke() {
        runCatching {
            val screen = navBackStack.toRoute<Screen>(
                Screen.Surveys::class
            )
            var keys: ConfluenceScreenKeys? =
                screen.getAnalyticsKey()

            // Unknown counts as no key, so neither analytics nor UXCam receives it.
            if (keys == ConfluenceScreenKeys.Unknown) {
                keys = null
            }

            if (keys != null) {
                analytics?.trackOnUiThread(
                    screenEventContext,
                    AnalyticsGeneratedEvents.ScreenView(keys.getValue())
                )
                UXCam.tagScreenName(keys.getValue())
            }
        }.onFailure {
            Timber.e("AnalyticsScreenEvent $it")
        }
    }
}
