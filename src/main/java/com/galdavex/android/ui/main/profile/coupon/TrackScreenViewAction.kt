/*
 * Sends a screen-view event for the coupon route when invoked. It reads the entry's route as
 * Screen.Coupon and takes its analytics key, stopping if the key is null or Unknown. The same key
 * value goes to the analytics manager and to UXCam as the screen name, and any exception is logged
 * instead of propagated.
 */
package com.galdavex.android.ui.main.profile.coupon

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
    val backStackEntry: NavBackStackEntry,
    val analytics: AnalyticsManager?,
    val analyticsContext: BaseActivity,
) : Function0<Unit> {
    override fun invoke() {
        try {
            val argument = backStackEntry.toRoute<Screen>(Screen.Coupon::class)
            val confluenceScreenKey = argument.getAnalyticsKey()?.takeIf {
                it != ConfluenceScreenKeys.Unknown
            } ?: return

            // With a null analytics manager the event is skipped, but the UXCam tag below still
            // runs.
            analytics?.trackOnUiThread(
                analyticsContext,
                AnalyticsGeneratedEvents.ScreenView(confluenceScreenKey.getValue()),
            )
            UXCam.tagScreenName(confluenceScreenKey.getValue())

        } catch (e: Throwable) {
            Timber.e("AnalyticsScreenEvent $e")
        }
    }
}
