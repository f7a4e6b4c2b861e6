/*
 * Reports a screen view for an onboarding profiling back stack entry each time it is invoked. It
 * sends the view to the analytics manager and tags the screen name in UXCam.
 */
package com.galdavex.android.ui.onboarding.profiling

import androidx.navigation.toRoute
import com.galdavex.android.base.BaseActivity
import com.galdavex.android.analytics.AnalyticsGeneratedEvents
import com.galdavex.android.analytics.AnalyticsManager
import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.dto.Screen
import com.uxcam.UXCam
import timber.log.Timber
import androidx.navigation.NavBackStackEntry

class ScreenViewTracker(
    val navBackStackEntry: NavBackStackEntry,
    val analyticsManager: AnalyticsManager?,
    val analyticsScope: BaseActivity
) : () -> Unit {
    override fun invoke() {
        // Any failure, including a null key reaching the !! operator, is caught and logged rather
        // than thrown to the caller.
        try {
            val screen = navBackStackEntry.toRoute<Screen.OnboardingProfiling>()
            val key = screen.getAnalyticsKey()
            if (key == ConfluenceScreenKeys.Unknown) return
            analyticsManager?.trackOnUiThread(analyticsScope, AnalyticsGeneratedEvents.ScreenView(screenName = key!!.getValue()))
            // UXCam is tagged even when the analytics manager is null.
            UXCam.tagScreenName(key!!.getValue())
        } catch (th: Throwable) {
            Timber.e("AnalyticsScreenEvent $th")
        }
    }
}
