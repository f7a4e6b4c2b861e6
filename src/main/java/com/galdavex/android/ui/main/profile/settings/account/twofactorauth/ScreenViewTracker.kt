/*
 * Sends a screen-view event and a UXCam screen name for the two-factor settings screen when
 * invoked. The analytics key comes from the back stack entry's route, and any failure is logged
 * through Timber instead of being thrown.
 */
package com.galdavex.android.ui.main.profile.settings.account.twofactorauth

import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import com.galdavex.android.base.BaseActivity
import com.galdavex.android.analytics.AnalyticsGeneratedEvents
import com.galdavex.android.analytics.AnalyticsManager
import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.dto.Screen
import com.uxcam.UXCam
import timber.log.Timber

class ScreenViewTracker(
    private val backStackEntry: NavBackStackEntry,
    private val tracker: AnalyticsManager?,
    private val scope: BaseActivity,
) : () -> Unit {
    override fun invoke() {
        // If the entry's route cannot be read as Screen.EditTwoFactorAuth, the error is logged and
        // nothing is tracked.
        val screenKey = try {
            backStackEntry.toRoute<Screen.EditTwoFactorAuth>().getAnalyticsKey()
        } catch (e: Throwable) {
            Timber.e("AnalyticsScreenEvent $e")
            return
        }

        // An Unknown key produces neither event nor tag. A null tracker skips only the analytics
        // event, and UXCam tagging still runs.
        if (screenKey == ConfluenceScreenKeys.Unknown) return
        try {
            tracker?.trackOnUiThread(scope, AnalyticsGeneratedEvents.ScreenView(screenKey!!.getValue()))
            UXCam.tagScreenName(screenKey!!.getValue())
        } catch (e: Throwable) {
            Timber.e("AnalyticsScreenEvent $e")
        }
    }
}
