/*
 * Sends a screen-view analytics event for each settled stage, mapping NOTIFICATION and LOCATION to
 * their screen keys and tracking on the given activity's UI thread. The returned Job lets callers
 * stop the logging.
 */
package com.galdavex.android.ui.onboarding.permissions

import android.app.Activity
import androidx.lifecycle.viewModelScope
import com.galdavex.android.analytics.AnalyticsGeneratedEvents
import com.galdavex.android.analytics.ConfluenceScreenKeys
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

internal fun OnboardingPermissionsViewModel.launchScreenLogging(
    mainActivity: Activity
) = viewModelScope.launch {
    // State must stay unchanged for 500 ms before an event is sent, so rapid stage changes log
    // only the final stage; collectLatest drops pending work when newer state arrives.
    publicState.debounce(500L).collectLatest {
        if (!isActive) {
            return@collectLatest
        } else {
            val screenKey = when (it.stage) {
                OnboardingPermissionsStage.NOTIFICATION -> {
                    ConfluenceScreenKeys.ScreenOnboardingNotificationPermission
                }

                OnboardingPermissionsStage.LOCATION -> {
                    ConfluenceScreenKeys.ScreenOnboardingLocationPermission
                }
            }

            analyticsManager.trackOnUiThread(
                activity = mainActivity,
                event = AnalyticsGeneratedEvents.ScreenView(screenKey.getValue())
            )
        }
    }
}
