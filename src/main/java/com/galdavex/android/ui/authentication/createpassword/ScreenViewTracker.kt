/*
 * When invoked, reports a screen view for the create-password route. The key read from the typed
 * route is sent to analytics on the UI thread and set as the UXCam screen name.
 */
package com.galdavex.android.ui.authentication.createpassword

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
    val backStackEntry: NavBackStackEntry, val analytics: AnalyticsManager?, val scope: BaseActivity
) : () -> Unit {
    override fun invoke() {
        // Any failure, including route decoding, is logged instead of propagating to the caller.
        try {
            // An Unknown key returns early, so neither analytics nor UXCam records anything.
            val key = backStackEntry.toRoute<Screen.CreatePassword>()
                .getAnalyticsKey()
                .takeIf { it != ConfluenceScreenKeys.Unknown }
                ?: return

            // With a null analytics manager this call is skipped, but UXCam still gets tagged.
            analytics?.trackOnUiThread(scope, AnalyticsGeneratedEvents.ScreenView(key.getValue()))
            UXCam.tagScreenName(key.getValue())
        } catch (t: Throwable) {
            Timber.e("AnalyticsScreenEvent $t")
        }
    }
}
