/*
 * Reports a screen view for a back-stack entry to analytics and tags the screen name in UXCam,
 * decoding the entry as the offerwall web route.
 */
package com.galdavex.android.ui.main.offers.offerwalls

import androidx.navigation.NavBackStackEntry
import app.ui.dialog.BaseActivity
import com.galdavex.android.analytics.AnalyticsGeneratedEvents
import com.galdavex.android.analytics.AnalyticsManager
import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.dto.Screen
import com.uxcam.UXCam
import logging.AppLogger
import routes.toScreenRoute

fun trackScreenView(
    backStackEntry: NavBackStackEntry,
    analyticsManager: AnalyticsManager?,
    activity: BaseActivity,
) {
    // Any failure, including a route that cannot be decoded, is caught and logged rather than
    // thrown.
    runCatching {
        val screen: Screen = backStackEntry.toScreenRoute(Screen.OfferwallWeb::class)

        // An unknown key ends tracking early and silently, because returning null is not an
        // exception and so nothing is logged.
        val key = screen.analyticsKey
            .takeIf { it != ConfluenceScreenKeys.Unknown }
            ?: return@runCatching null

        // Track Analytics Screen View
        analyticsManager?.track(activity, AnalyticsGeneratedEvents.ScreenView(key.value))

        // UX Cam
        UXCam.tagScreenName(key.value)
    }.exceptionOrNull()?.let { e ->
        AppLogger.log("AnalyticsScreenEvent $e")
    }
}
