/*
 * As a no-argument function, sends a screen-view analytics event and tags the UXCam screen name
 * for the payout methods destination. The analytics key is read from the back stack entry's typed
 * route.
 */
package com.galdavex.android.ui.main.balance.payoutMethods

import com.galdavex.android.base.BaseActivity
import com.galdavex.android.analytics.AnalyticsGeneratedEvents
import com.galdavex.android.analytics.AnalyticsManager
import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.dto.Screen
import com.uxcam.UXCam
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import timber.log.Timber

class TrackScreenViewAction(
    val navController: NavBackStackEntry,
    val analytics: AnalyticsManager?,
    val scope: BaseActivity,
) : () -> Unit {

    /**
     * A key equal to Unknown sends nothing. A null analytics manager still lets the UXCam tag run.
     * Any exception from decoding the route or from tracking is caught and logged with Timber
     * instead of being thrown.
     */
    override fun invoke() {
        runCatching {
            navController.toRoute<Screen>(Screen.PayoutMethods::class)
                .getAnalyticsKey().takeIf { it != ConfluenceScreenKeys.Unknown }
                ?.let { key ->
                    analytics?.trackOnUiThread(scope, AnalyticsGeneratedEvents.ScreenView(key.getValue()))
                    UXCam.tagScreenName(key.getValue())
                }
        }.onFailure {
            Timber.e("AnalyticsScreenEvent $it")
        }
    }
}
