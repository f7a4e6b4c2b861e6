/*
 * Builds a callback that reports a screen view for the demographics route. It reads the route from
 * the back stack entry, turns it into an analytics key, and sends that key to the analytics
 * manager and to UXCam. Any exception thrown inside is caught and logged, so calling the callback
 * never throws.
 */
package com.galdavex.android.ui.onboarding.demographics

import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import com.galdavex.android.base.BaseActivity
import com.galdavex.android.analytics.AnalyticsGeneratedEvents
import com.galdavex.android.analytics.AnalyticsManager
import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.dto.Screen
import com.uxcam.UXCam
import timber.log.Timber

internal typealias ScreenViewTrackingAction = (() -> Unit)

internal fun screenViewTrackingAction(
    navBackStackEntry: NavBackStackEntry,
    analyticsManager: AnalyticsManager?,
    activity: BaseActivity,
): ScreenViewTrackingAction = {
    runCatching {
        // If the entry's arguments do not decode as this route, toRoute throws, and the failure is
        // only logged.
        val screen: Screen = navBackStackEntry.toRoute<Screen.OnboardingDemographics>()
        // Screens without a known key are not reported.
        val screenKey = screen.getAnalyticsKey()?.takeIf { it != ConfluenceScreenKeys.Unknown }
            ?: return@runCatching
        // A null analyticsManager skips this event, but UXCam is still tagged.
        analyticsManager?.trackOnUiThread(activity, AnalyticsGeneratedEvents.ScreenView(screenKey.getValue()))
        UXCam.tagScreenName(screenKey.getValue())
    }.onFailure {
        Timber.e("AnalyticsScreenEvent $it")
    }
}
