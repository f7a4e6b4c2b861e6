package com.galdavex.android.ui.stories

import app.ui.dialog.BaseActivity
import com.galdavex.android.analytics.AnalyticsGeneratedEvents
import com.galdavex.android.analytics.AnalyticsManager
import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.dto.Screen
import com.uxcam.UXCam
import logging.AppLogger
import navstack.HistoryEntry
import app.support.util.SharedUtils

private class StoriesScreenAnalytics(
    val navigator: HistoryEntry,
    val analyticsTracker: AnalyticsManager?,
    val scope: BaseActivity
) : Function0<Unit> {

    override fun invoke() {
        // Any failure, including a missing or mistyped route argument, is only logged, so
        // analytics never breaks the screen.
        try {
            val screen = (SharedUtils.getBundleAsSerializable(navigator, Screen.Stories::class) as Screen).getAnalyticsKey()
            // Unknown screens send no ScreenView event and get no UXCam tag.
            if (screen == ConfluenceScreenKeys.Unknown) {
                return
            }
            analyticsTracker?.trackOnUiThread(scope, AnalyticsGeneratedEvents.ScreenView(screen.getValue()))
            UXCam.tagScreenName(screen.getValue())
        } catch (e: Throwable) {
            AppLogger.instance.logError("AnalyticsScreenEvent $e")
        }
    }
}
