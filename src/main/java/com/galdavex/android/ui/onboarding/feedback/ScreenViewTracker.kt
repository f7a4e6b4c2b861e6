/*
 * Reports a screen view for a back-stack entry when invoked as a no-argument function. It reads
 * the entry's route, looks up the screen's analytics key, and sends that key to the analytics
 * manager and to UXCam as the screen name. Any exception is logged with Timber instead of being
 * thrown.
 */
package com.galdavex.android.ui.onboarding.feedback

import androidx.navigation.NavBackStackEntry
import com.galdavex.android.base.BaseActivity
import com.galdavex.android.analytics.AnalyticsGeneratedEvents
import com.galdavex.android.analytics.AnalyticsManager
import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.dto.Screen
import com.uxcam.UXCam
import androidx.navigation.toRoute
import timber.log.Timber

class ScreenViewTracker(
    private val backStackEntry: NavBackStackEntry,
    private val analyticsManager: AnalyticsManager?,
    private val scope: BaseActivity?,
) : () -> Unit {
    override fun invoke() {
        try {
            val screen: Screen =
                backStackEntry.toRoute<Screen.OnboardingFeedback>()
            // A missing key or the Unknown key ends the call with nothing reported.
            val key =
                screen.getAnalyticsKey()?.takeIf { it != ConfluenceScreenKeys.Unknown }
                    ?: return

            // If the manager is null, this call is skipped, but UXCam is still tagged.
            analyticsManager?.trackOnUiThread(
                activity = scope,
                event = AnalyticsGeneratedEvents.ScreenView(key.getValue()),
            )
            UXCam.tagScreenName(key.getValue())
        } catch (e: Throwable) {
            Timber.e("AnalyticsScreenEvent $e")
        }
    }
}
