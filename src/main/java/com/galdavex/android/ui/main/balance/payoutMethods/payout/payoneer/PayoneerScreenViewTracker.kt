package com.galdavex.android.ui.main.balance.payoutMethods.payout.payoneer

import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import com.galdavex.android.base.BaseActivity
import com.galdavex.android.analytics.AnalyticsGeneratedEvents
import com.galdavex.android.analytics.AnalyticsManager
import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.dto.Screen
import com.uxcam.UXCam
import timber.log.Timber

/**
 * Reports a view of the edit-payoneer screen to analytics and to UXCam.
 */
class PayoneerScreenViewTracker(
    val backStackEntry: NavBackStackEntry,
    val tracker: AnalyticsManager?,
    val scope: BaseActivity,
) : () -> Unit {
    override fun invoke() {
        // Any failure while decoding the route or tracking is logged and not rethrown.
        runCatching {
            val screen: Screen = backStackEntry.toRoute<Screen.EditPayoneer>()
            // Unknown screen keys are not reported. With a null tracker, UXCam is still tagged.
            screen.getAnalyticsKey()
                .takeIf { it != ConfluenceScreenKeys.Unknown }
                ?.let { screenKey ->
                    tracker?.trackOnUiThread(scope, AnalyticsGeneratedEvents.ScreenView(screenKey.getValue()))
                    UXCam.tagScreenName(screenKey.getValue())
                }
        }.onFailure { e ->
            Timber.e("AnalyticsScreenEvent $e")
        }
    }
}
