/*
 * Advances onboarding from the current stage, either by moving to the location stage or by
 * recording completion and navigating back. Nothing happens while the needed permission is neither
 * granted nor skipped.
 */
package com.galdavex.android.ui.onboarding.permissions

import com.galdavex.android.analytics.PredefinedEvents
import com.galdavex.android.analytics.AnalyticsManager
import com.galdavex.android.navigator.AppNavigator

internal fun OnboardingPermissionsViewModel.handleNextPageTrigger(
    isNotificationGranted: Boolean,
    isLocationGranted: Boolean,
    isSkip: Boolean
) {
    when (publicState.value.stage) {
    OnboardingPermissionsStage.NOTIFICATION -> {
        // If notification is granted or skipped and location is already granted, onboarding
        // finishes at once and the location stage is skipped; otherwise the stage becomes
        // LOCATION.
        if (isNotificationGranted || isSkip) {
            if (isLocationGranted) {
                AnalyticsManager.dispatchEvent(analyticsManager, PredefinedEvents.appOnboardingCompleted)
                AppNavigator.navigateBack(appNavigator)
            } else {
                setState {
                    copy(
                        stage = OnboardingPermissionsStage.LOCATION
                    )
                }
            }
        }
    }

    OnboardingPermissionsStage.LOCATION -> {
        if (isLocationGranted || isSkip) {
            AnalyticsManager.dispatchEvent(analyticsManager, PredefinedEvents.appOnboardingCompleted)
            AppNavigator.navigateBack(appNavigator)
        }
    }
}
}
