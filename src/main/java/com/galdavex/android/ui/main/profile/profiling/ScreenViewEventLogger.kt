/*
 * Reads the ProfilingDetails route from the back stack entry, takes its analytics key, and if the
 * key is known, sends a screen-view event to AnalyticsManager and tags the UXCam screen name with
 * it. Every exception is caught and logged with Timber, so invoking this never throws.
 */
package com.galdavex.android.ui.main.profile.profiling

import com.galdavex.android.analytics.AnalyticsGeneratedEvents
import com.galdavex.android.analytics.AnalyticsManager
import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.dto.Screen
import com.uxcam.UXCam
import com.galdavex.android.base.BaseActivity
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import timber.log.Timber

class ScreenViewEventLogger(backStackEntry: NavBackStackEntry, private val analyticsTracker: AnalyticsManager?, private val analyticsScreen: BaseActivity) : () -> Unit {
    private val backStackEntry = backStackEntry
    override fun invoke() {
        try {
            // An exception while decoding the route lands in the outer catch, and nothing is sent.
            val currentScreen = backStackEntry.toRoute<Screen.ProfilingDetails>()
            val analyticsKey = currentScreen.getAnalyticsKey()
            // An Unknown key returns early, so neither analytics nor UXCam is called.
            if (analyticsKey == ConfluenceScreenKeys.Unknown) {
                return
            }
            try {
                // When analyticsTracker is null, the event is skipped but the UXCam tag below
                // still runs.
                analyticsTracker?.trackOnUiThread(
                    analyticsScreen,
                    AnalyticsGeneratedEvents.ScreenView(analyticsKey!!.getValue())
                )
                // If tracking throws, control jumps to the inner catch and this tag is skipped.
                UXCam.tagScreenName(analyticsKey!!.getValue())
            } catch (throwable: Throwable) {
                Timber.e("AnalyticsScreenEvent $throwable")
            }
        } catch (throwable: Throwable) {
            Timber.e("AnalyticsScreenEvent $throwable")
        }

    }

}
