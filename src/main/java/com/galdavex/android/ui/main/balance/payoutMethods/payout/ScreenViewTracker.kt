/*
 * Reports a screen view for the payout destination. It decodes the route from the back stack
 * entry, maps it to an analytics key and sends that key to analytics and UXCam. Any failure is
 * logged rather than thrown.
 */
package com.galdavex.android.ui.main.balance.payoutMethods.payout

import com.galdavex.android.analytics.AnalyticsGeneratedEvents
import com.galdavex.android.analytics.AnalyticsManager
import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.dto.Screen
import com.uxcam.UXCam
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import com.galdavex.android.base.BaseActivity
import timber.log.Timber

/**
 * Being a () -> Unit, it can be passed wherever a no-argument callback is expected.
 */
class ScreenViewTracker(
    private val backStackEntry: NavBackStackEntry,
    private val analytics: AnalyticsManager?,
    private val scope: BaseActivity,
) : () -> Unit {
    override fun invoke() {
        // runCatching covers both route decoding failures and tracking errors.
        runCatching {
            val route = backStackEntry.toRoute<Screen>(Screen.Payout::class)
            // An Unknown key leaves the block early, so nothing is recorded anywhere.
            val screenKey = route.getAnalyticsKey()
                .takeIf { it != ConfluenceScreenKeys.Unknown }
                ?: return@runCatching
            analytics?.trackOnUiThread(scope, AnalyticsGeneratedEvents.ScreenView(screenKey.getValue()))
            UXCam.tagScreenName(screenKey.getValue())
        }.onFailure { throwable ->
            Timber.e("AnalyticsScreenEvent $throwable")
        }
    }
}
