package com.galdavex.android.ui.main.profile.settings.preferences.appearance

import app.ui.dialog.BaseActivity
import com.galdavex.android.analytics.AnalyticsGeneratedEvents
import com.galdavex.android.analytics.AnalyticsManager
import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.dto.Screen
import com.uxcam.UXCam
import logging.AppLogger
import navigation.HistoryEntry
import util.getTypedBundle

class ScreenViewTracker(
    val navController: HistoryEntry,
    val analyticsManager: AnalyticsManager?,
    val scope: BaseActivity,
) : () -> Unit {
    override fun invoke() {
        // Any failure, including the cast to Screen, is logged and swallowed, so tracking never
        // breaks the caller.
        try {
            // Track simple screen visits
            (navController.getTypedBundle(Screen.Appearance::class) as Screen).getAnalyticsKey().takeIf {
                // Unknown keys are reported to neither analytics nor UXCam.
                it != ConfluenceScreenKeys.Unknown
            }?.let {
                analyticsManager?.trackOnUiThread(scope, AnalyticsGeneratedEvents.ScreenView(it.value))
                // Runs even when analyticsManager is null.
                UXCam.tagScreenName(it.value)
            }
        } catch (t: Throwable) {
            AppLogger.log("AnalyticsScreenEvent $t")
        }
    }
}
