/*
 * Callable that reports a screen view for the Preferences route to the analytics manager and to
 * UXCam, using the analytics key taken from the route.
 */
package com.galdavex.android.ui.main.profile.settings.preferences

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
    private val navController: NavBackStackEntry,
    private val analyticsManager: AnalyticsManager?,
    private val context: BaseActivity,
) : () -> Unit {

    override operator fun invoke() {
        try {
            navController.toRoute<Screen.Preferences>()
                .getAnalyticsKey()
                ?.takeIf {
                    // Unknown keys are dropped, so nothing is reported when the route has no
                    // specific key.
                    it != ConfluenceScreenKeys.Unknown
                }
                ?.also { key ->
                    analyticsManager?.trackOnUiThread(
                        context,
                        AnalyticsGeneratedEvents.ScreenView(key.getValue())
                    )
                    UXCam.tagScreenName(key.getValue())
                }
        } catch (error: Throwable) {
            // Any failure, including decoding the route, is only logged, so invoke never throws to
            // its caller.
            Timber.e("AnalyticsScreenEvent $error")
        }
    }
}
