/*
 * When invoked as a no-argument function, reports a screen-view analytics event and a UXCam screen
 * tag for the given navigation entry. The route is read as Screen.Welcome, and entries with a null
 * or Unknown key are skipped.
 */
package com.galdavex.android.ui.welcome

import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import com.galdavex.android.base.BaseActivity
import com.galdavex.android.analytics.AnalyticsGeneratedEvents
import com.galdavex.android.analytics.AnalyticsManager
import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.dto.Screen
import com.uxcam.UXCam
import timber.log.Timber

class ScreenViewEventSender(
    val backStackEntry: NavBackStackEntry,
    val analyticsTracker: AnalyticsManager?,
    val scope: BaseActivity
) : Function0<Unit> {
    override fun invoke() {
        // Exceptions from toRoute, getAnalyticsKey or the tracking calls are caught and only
        // logged, so invoke does not pass them to its caller.
        kotlin.runCatching {
            val screen: Screen = backStackEntry.toRoute<Screen.Welcome>()
            val eventName = screen.getAnalyticsKey() ?: return

            if (eventName == ConfluenceScreenKeys.Unknown) return

            // When analyticsTracker is null, the analytics event is skipped but the UXCam tag is
            // still set.
            analyticsTracker?.trackOnUiThread(
                activity = scope,
                event = AnalyticsGeneratedEvents.ScreenView(eventName.getValue())
            )
            UXCam.tagScreenName(eventName.getValue())
        }.onFailure {
            Timber.e("AnalyticsScreenEvent $it")
        }
    }
}
