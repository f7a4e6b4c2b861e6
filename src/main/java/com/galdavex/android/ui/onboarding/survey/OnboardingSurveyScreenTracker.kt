/*
 * Reports a screen view for the onboarding survey destination each time it is invoked. It reads
 * the route's analytics key from the back stack entry and drops the Unknown key. For any other key
 * it sends a ScreenView event on the UI thread and tags the screen name in UXCam, and it logs any
 * exception instead of letting it escape.
 */
package com.galdavex.android.ui.onboarding.survey

import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import com.galdavex.android.analytics.AnalyticsGeneratedEvents
import com.galdavex.android.analytics.AnalyticsManager
import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.dto.Screen
import com.uxcam.UXCam
import timber.log.Timber
import com.galdavex.android.base.BaseActivity

internal class OnboardingSurveyScreenTracker(
    private val navController: NavBackStackEntry,
    private val analyticsManager: AnalyticsManager?,
    private val eventSource: BaseActivity,
) : () -> Unit {

    override fun invoke() {
        // Route decoding and both tracking calls sit in this try, so an error at any step skips
        // the steps after it.
        try {
            navController.toRoute<Screen.OnboardingSurvey>().getAnalyticsKey()
                .let { screenKey ->
                    if (screenKey == ConfluenceScreenKeys.Unknown) {
                        null
                    } else {
                        screenKey
                    }
                }?.let { validScreenKey ->
                    analyticsManager?.trackOnUiThread(
                        activity = eventSource,
                        event = AnalyticsGeneratedEvents.ScreenView(validScreenKey.getValue())
                    )
                    UXCam.tagScreenName(validScreenKey.getValue())
                }
        } catch (e: Throwable) {
            Timber.e("AnalyticsScreenEvent $e")
        }
    }
}
