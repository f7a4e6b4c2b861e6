package com.galdavex.android.ui.main.balance.payoutMethods.payout

import com.galdavex.android.analytics.AnalyticsGeneratedEvents
import com.galdavex.android.analytics.AnalyticsManager
import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.dto.Screen
import com.uxcam.UXCam
import app.ui.dialog.a_2
import t6.l

/**
 * Tracks a payout screen view when invoked. Any failure is caught and logged, never thrown.
 */
class ScreenViewTracker(
    private val backStackEntry: l,
    private val analytics: AnalyticsManager?,
    private val scope: a_2,
) : () -> Unit {
    override fun invoke() {
        runCatching {
            val route = a.a_2.l0(backStackEntry, Screen.Payout::class) as Screen
            // A route with the Unknown key is skipped, so neither analytics nor UXCam gets a
            // screen name.
            val screenKey = route.getAnalyticsKey()
                .takeIf { it != ConfluenceScreenKeys.Unknown }
                ?: return@runCatching
            analytics?.trackOnUiThread(scope, AnalyticsGeneratedEvents.ScreenView(screenKey.value))
            // UXCam is tagged even when analytics is null.
            UXCam.tagScreenName(screenKey.value)
        }.onFailure { throwable ->
            vt.a_2.a.h("AnalyticsScreenEvent $throwable")
        }
    }
}
