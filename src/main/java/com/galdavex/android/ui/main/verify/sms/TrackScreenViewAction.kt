/*
 * Records a screen-view analytics event and tags the UXCam screen name for the SMS verification
 * route, packaged as a no-argument function. The analytics key comes from the route stored in the
 * back stack entry, and any failure on the way is caught and only logged.
 */
package com.galdavex.android.ui.main.verify.sms

import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import com.galdavex.android.base.BaseActivity
import com.galdavex.android.analytics.AnalyticsGeneratedEvents
import com.galdavex.android.analytics.AnalyticsManager
import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.dto.Screen
import com.uxcam.UXCam
import timber.log.Timber

class TrackScreenViewAction(
    private val backStackEntry: NavBackStackEntry,
    private val analytics: AnalyticsManager?,
    private val scope: BaseActivity,
) : Function0<Unit> {

    override fun invoke() {
        runCatching {
            // An Unknown key returns early from runCatching, so neither analytics nor UXCam is
            // called and nothing is logged.
            val analyticsKey = backStackEntry
                .toRoute<Screen.VerifySms>()
                .getAnalyticsKey()
                .takeIf { it != ConfluenceScreenKeys.Unknown }
                ?: return@runCatching

            // When analytics is null, only the UXCam tag below is applied.
            analytics?.trackOnUiThread(
                scope,
                AnalyticsGeneratedEvents.ScreenView(analyticsKey.getValue()),
            )

            UXCam.tagScreenName(analyticsKey.getValue())
        }.onFailure { ex ->
            Timber.e("AnalyticsScreenEvent $ex")
        }
    }
}
