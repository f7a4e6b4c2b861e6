/*
 * Reports a screen view for the verify-email route when invoked as a plain function. It decodes
 * the route from the back-stack entry and resolves its analytics key. It then sends that key both
 * to the analytics manager as a ScreenView event and to UXCam as the screen name.
 */
package com.galdavex.android.ui.main.verify.email

import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import com.galdavex.android.base.BaseActivity
import com.galdavex.android.analytics.AnalyticsGeneratedEvents
import com.galdavex.android.analytics.AnalyticsManager
import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.dto.Screen
import com.uxcam.UXCam
import timber.log.Timber

class VerifyEmailScreenTracker(
    private val backStackEntry: NavBackStackEntry,
    private val analytics: AnalyticsManager?,
    private val analyticsContext: BaseActivity?,
) : () -> Unit {
    override fun invoke() {
        try {
            val screen = backStackEntry.toRoute<Screen.VerifyEmail>()
            // Nothing is reported when the route yields no key or the key is Unknown.
            val screenKey = screen.getAnalyticsKey() ?: return
            if (screenKey == ConfluenceScreenKeys.Unknown) return
            analytics?.trackOnUiThread(
                analyticsContext,
                AnalyticsGeneratedEvents.ScreenView(screenKey.getValue())
            )
            UXCam.tagScreenName(screenKey.getValue())
        } catch (e: Throwable) {
            Timber.e("AnalyticsScreenEvent ${e}")
        }
    }
}
