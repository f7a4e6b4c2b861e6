/*
 * When invoked, sends a screen-view analytics event and tags the UXCam screen name, using the
 * analytics key read from the forgot-password route of the back stack entry. As a function object
 * it can be passed wherever a no-argument callback is expected.
 */
package com.galdavex.android.ui.authentication.forgotpassword

import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import com.galdavex.android.base.BaseActivity
import com.galdavex.android.analytics.AnalyticsGeneratedEvents
import com.galdavex.android.analytics.AnalyticsManager
import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.dto.Screen
import com.uxcam.UXCam
import timber.log.Timber

class ForgotPasswordScreenViewTracker(
    private val backStackEntry: NavBackStackEntry,
    private val analyticsTracker: AnalyticsManager?,
    private val context: BaseActivity
) : () -> Unit {

    override fun invoke() {
        try {
            // An Unknown key ends the call with no event or tag.
            val screenAnalyticsKey = backStackEntry.toRoute<Screen.ForgotPassword>()
                .getAnalyticsKey()
                .takeIf { it != ConfluenceScreenKeys.Unknown }
                ?: return
            analyticsTracker?.trackOnUiThread(
                context,
                AnalyticsGeneratedEvents.ScreenView(screenAnalyticsKey.getValue()),
            )
            UXCam.tagScreenName(screenAnalyticsKey.getValue())
        } catch (e: Throwable) {
            // Any failure, including route decoding, is only logged.
            Timber.e("AnalyticsScreenEvent $e")
        }
    }
}
