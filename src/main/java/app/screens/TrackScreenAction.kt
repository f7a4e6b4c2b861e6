package app.screens

import app.ui.dialog.BaseActivity
import com.galdavex.android.analytics.AnalyticsGeneratedEvents
import com.galdavex.android.analytics.AnalyticsManager
import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.dto.Screen
import com.uxcam.UXCam
import logging.AppLogger
import navigation.HistoryEntry
import routing.toRoute

class TrackScreenAction(
    private val backStackEntry: HistoryEntry,
    private val analytics: AnalyticsManager?,
    private val eventContext: BaseActivity
) : () -> Unit {
    override fun invoke() {
        // Errors from the route lookup or either tracker are logged here instead of propagating to
        // the caller.
        runCatching {
            // Screens without a known analytics key are not reported
            backStackEntry.toRoute(Screen.HowItWorks::class).analyticsKey
                .takeIf { it != ConfluenceScreenKeys.Unknown }?.apply {
                    // A null analytics manager skips only the screen view; UXCam tagging still
                    // runs.
                    analytics?.trackOnUiThread(eventContext, AnalyticsGeneratedEvents.ScreenView(value))
                    UXCam.tagScreenName(value)
                }
        }.onFailure {
            AppLogger.log("AnalyticsScreenEvent $it")
        }
    }
}
