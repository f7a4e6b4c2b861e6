package com.galdavex.android.ui.onboarding.profiling

import app.ui.dialog.BaseActivity
import arguments.getBundleAsSerializable
import com.galdavex.android.analytics.AnalyticsGeneratedEvents
import com.galdavex.android.analytics.AnalyticsManager
import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.dto.Screen
import com.uxcam.UXCam
import logging.AppLogger
import navigation.HistoryEntry

/**
 * Callable that reports the entry's screen key to analytics and UXCam.
 */
class ScreenViewTracker(
    val navBackStackEntry: HistoryEntry,
    val analyticsManager: AnalyticsManager?,
    val analyticsScope: BaseActivity
) : () -> Unit {
    override fun invoke() {
        // Any failure, including reading the route argument, is logged and swallowed so tracking
        // never throws to the caller.
        try {
            val screen = navBackStackEntry.getBundleAsSerializable(Screen.OnboardingProfiling::class)
            val key = screen.analyticsKey
            // Unknown keys reach neither sink.
            if (key == ConfluenceScreenKeys.Unknown) return
            analyticsManager?.trackOnUiThread(analyticsScope, AnalyticsGeneratedEvents.ScreenView(screenName = key.value))
            UXCam.tagScreenName(key.value)
        } catch (th: Throwable) {
            AppLogger.log("AnalyticsScreenEvent $th")
        }
    }
}
