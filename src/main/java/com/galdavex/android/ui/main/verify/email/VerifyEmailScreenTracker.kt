package com.galdavex.android.ui.main.verify.email

import app.ui.dialog.BaseActivity
import com.galdavex.android.analytics.AnalyticsGeneratedEvents
import com.galdavex.android.analytics.AnalyticsManager
import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.dto.Screen
import com.uxcam.UXCam
import logging.AppLogger
import navigation.BackStackEntry
import app.support.util.SharedUtils

/**
 * Written as a no-argument function so it can be passed wherever a plain callback is expected.
 */
class VerifyEmailScreenTracker(
    private val backStackEntry: BackStackEntry,
    private val analytics: AnalyticsManager?,
    private val analyticsContext: BaseActivity?,
) : () -> Unit {
    override fun invoke() {
        try {
            val screen = SharedUtils.getBundleAsSerializable<Screen>(
                backStackEntry,
                Screen.VerifyEmail::class
            )
            // Screens without a key, or with the Unknown key, send nothing to either analytics or
            // UXCam.
            val screenKey = screen.analyticsKey ?: return
            if (screenKey == ConfluenceScreenKeys.Unknown) return
            // With no analytics manager only the UXCam tag is set.
            analytics?.trackOnUiThread(
                analyticsContext,
                AnalyticsGeneratedEvents.ScreenView(screenKey.value)
            )
            UXCam.tagScreenName(screenKey.value)
        } catch (e: Throwable) {
            // Any failure, including reading the screen from the entry, is logged and never
            // thrown.
            AppLogger.logMessage("AnalyticsScreenEvent ${e}")
        }
    }
}
