/*
 * Sends a screen-view report for the appearance destination each time it is invoked as a function.
 * It reads the route as Screen.Appearance, takes its analytics key, skips a null or Unknown key,
 * and sends the key's value as an analytics event and as a UXCam screen name.
 */
package com.galdavex.android.ui.main.profile.settings.preferences.appearance

import com.galdavex.android.base.BaseActivity
import com.galdavex.android.analytics.AnalyticsGeneratedEvents
import com.galdavex.android.analytics.AnalyticsManager
import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.dto.Screen
import com.uxcam.UXCam
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import timber.log.Timber

class ScreenViewTracker(
    val navController: NavBackStackEntry,
    val analyticsManager: AnalyticsManager?,
    val scope: BaseActivity,
) : () -> Unit {
    override fun invoke() {
        // Any throwable, such as a route that does not decode, is logged and swallowed, so
        // tracking cannot crash the screen.
        try {
            // Track simple screen visits
            navController.toRoute<Screen>(Screen.Appearance::class).getAnalyticsKey()?.takeIf {
                it != ConfluenceScreenKeys.Unknown
            }?.let {
                // With a null analyticsManager, only the UXCam tag is sent.
                analyticsManager?.trackOnUiThread(scope, AnalyticsGeneratedEvents.ScreenView(it.getValue()))
                UXCam.tagScreenName(it.getValue())
            }
        } catch (t: Throwable) {
            Timber.e("AnalyticsScreenEvent $t")
        }
    }
}
