package com.galdavex.android.ui.main.profile.coupon

import app.ui.dialog.BaseActivity
import com.galdavex.android.analytics.AnalyticsGeneratedEvents
import com.galdavex.android.analytics.AnalyticsManager
import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.dto.Screen
import com.uxcam.UXCam
import logging.AppLogger
import navigation.getBundleAsSerializable
import t6.l

/**
 * Reports a screen view for the Coupon argument's analyticsKey to analytics and UXCam; an Unknown
 * key reports nothing.
 */
class TrackScreenViewAction(
    val backStackEntry: l,
    val analytics: AnalyticsManager?,
    val analyticsContext: BaseActivity,
) : Function0<Unit> {
    override fun invoke() {
        // Any failure, including a missing argument, is only logged, so tracking never breaks the
        // screen.
        try {
            val argument = backStackEntry.getBundleAsSerializable(Screen.Coupon::class)
            val confluenceScreenKey = argument.analyticsKey.takeIf {
                it != ConfluenceScreenKeys.Unknown
            } ?: return

            // With no analytics manager, UXCam is still tagged.
            analytics?.trackOnUiThread(
                fragmentActivity = analyticsContext,
                analyticsEvent = AnalyticsGeneratedEvents.ScreenView(confluenceScreenKey.value),
            )
            UXCam.tagScreenName(confluenceScreenKey.value)

        } catch (e: Throwable) {
            AppLogger.logMessage("AnalyticsScreenEvent $e")
        }
    }
}
