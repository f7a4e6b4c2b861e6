/*
 * Reports a screen view for a navigation entry as a no-argument callback. It reads the entry's
 * route as a Screen and sends a ScreenView event through the optional analytics manager on the
 * activity's UI thread. It then tags the same name in UXCam.
 */
package com.galdavex.android.ui.splash

import com.galdavex.android.base.BaseActivity
import com.galdavex.android.analytics.AnalyticsGeneratedEvents
import com.galdavex.android.analytics.AnalyticsManager
import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.dto.Screen
import com.uxcam.UXCam
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import timber.log.Timber

class ScreenViewTracker constructor(
    private val navEntry: NavBackStackEntry,
    private val analytics: AnalyticsManager?,
    private val scope: BaseActivity,
) : Function0<Unit> {
    override fun invoke() {
        try {
            // Any failure in this block, including a null key reaching !!, is caught below and
            // only logged.
            val analyticsScreenKey = navEntry.toRoute<Screen>(
                Screen.Splash::class
            ).getAnalyticsKey()!!
            // Screens without a known key are not reported.
            if (analyticsScreenKey == ConfluenceScreenKeys.Unknown) return
            // A null analytics manager skips the event, but UXCam is still tagged.
            analytics?.trackOnUiThread(
                scope,
                AnalyticsGeneratedEvents.ScreenView(analyticsScreenKey.getValue())
            )
            UXCam.tagScreenName(analyticsScreenKey.getValue())
        } catch (t: Throwable) {
            Timber.e("AnalyticsScreenEvent ${t}")
        }
    }
}
