/*
 * Sends one screen-view event for the lucky-draw purchase screen each time it is invoked. It reads
 * the analytics key from the back-stack entry's route, then reports that key to the analytics
 * manager and tags the screen name in UXCam. Errors in either step are logged and never rethrown.
 */
package com.galdavex.android.ui.main.rewards.luckydraw

import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import com.galdavex.android.base.BaseActivity
import timber.log.Timber
import com.galdavex.android.analytics.AnalyticsGeneratedEvents
import com.galdavex.android.analytics.AnalyticsManager
import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.dto.Screen
import com.uxcam.UXCam

class LuckyDrawBuyScreenViewTracker(
    private val navBackStack: NavBackStackEntry,
    private val analytics: AnalyticsManager?,
    private val scope: BaseActivity
) : () -> Unit {
    override operator fun invoke() {
        try {
            // If the route cannot be read or its key is Unknown, the result is null and nothing is
            // tracked. A thrown error is only logged.
            val value = (navBackStack.toRoute<Screen.LuckyDrawBuy>() as Screen).getAnalyticsKey()
            if (value == ConfluenceScreenKeys.Unknown) {
                null
            } else {
                value
            }
        } catch (ex: Throwable) {
            Timber.e("AnalyticsScreenEvent $ex")
            null
        }?.let { screenKey ->
            try {
                // A null analytics manager skips the event, but UXCam is still tagged. If the
                // event call throws, the UXCam tag is skipped and the error is logged.
                analytics?.trackOnUiThread(scope, AnalyticsGeneratedEvents.ScreenView(screenKey.getValue()))
                UXCam.tagScreenName(screenKey.getValue())
            } catch (ex: Throwable) {
                Timber.e("AnalyticsScreenEvent $ex")
            }
        }
    }
}
