package com.galdavex.android.ui.main.community

import app.ui.dialog.BaseActivity
import com.galdavex.android.analytics.AnalyticsGeneratedEvents
import com.galdavex.android.analytics.AnalyticsManager
import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.dto.Screen
import com.uxcam.UXCam
import logging.AppLogger
import navigation.NavEntry
import routing.toRoute

/**
 * Screen tracking call back.
 */
private class CommunityScreenViewTracker(
    private val screenRoute: NavEntry,
    private val analytics: AnalyticsManager?,
    private val activity: BaseActivity,
) : (() -> Unit) {
    override fun invoke() {
        // runCatching catches every Throwable from route resolution, analytics and UXCam, and logs
        // it as a warning, so tracking never throws to the caller.
        runCatching {
            val screenName = screenRoute.toRoute(Screen.Community::class).confluenceKey

            // Because runCatching is inline, this return leaves invoke itself, which skips both
            // the analytics event and the UXCam tag.
            if (screenName == ConfluenceScreenKeys.Unknown) {
                return
            }

            // With null analytics, only the UXCam tag is sent.
            analytics?.trackOnUiThread(
                activity = activity,
                event = AnalyticsGeneratedEvents.ScreenView(
                    screenName = screenName.value,
                ),
            )
            UXCam.tagScreenName(screenName.value)
        }
            .onFailure {
                AppLogger.w(message = "AnalyticsScreenEvent $it")
            }
    }
}
