/*
 * Reacts to the current onboarding step by logging plain analytics events for the welcome,
 * registration and OTP steps, and screen views for the notification and location permission steps.
 * It starts tour handling on the tour step and reloads balance data on the funding step. Analytics
 * calls are skipped when no manager is passed, and any other step does nothing.
 */
package com.galdavex.android.ui.onboarding

import androidx.compose.runtime.State
import com.galdavex.android.activity.MainActivity
import com.galdavex.android.analytics.AnalyticsGeneratedEvents
import com.galdavex.android.analytics.AnalyticsManager
import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.dto.OnboardingStep
import com.galdavex.android.ui.main.balance.BalanceViewModel

// Track onboarding step changes
internal suspend fun trackOnboardingStep(
    analyticsManager: AnalyticsManager?,
    mainActivity: MainActivity,
    viewModel: OnboardingViewModel,
    balanceViewModel: BalanceViewModel,
    state: State<OnboardingState>
) {
    // state.value is read once, so the branch follows the step that is current when this runs.
    when (state.value.step) {
        OnboardingStep.Welcome -> {
            analyticsManager?.trackEvent(OnboardingWelcomeEvent)
        }
        OnboardingStep.Registration -> {
            analyticsManager?.trackEvent(OnboardingRegistrationEvent)
        }
        OnboardingStep.Otp -> {
            analyticsManager?.trackEvent(OnboardingOtpEvent)
        }
        OnboardingStep.PushNotification -> {
            // The permission steps log a screen view tied to the activity rather than a plain
            // event.
            analyticsManager?.trackScreenView(
                mainActivity,
                AnalyticsGeneratedEvents.ScreenView(ConfluenceScreenKeys.ScreenOnboardingNotificationPermission.value)
            )
        }

        OnboardingStep.Location -> {
            analyticsManager?.trackScreenView(
                mainActivity,
                AnalyticsGeneratedEvents.ScreenView(ConfluenceScreenKeys.ScreenOnboardingLocationPermission.value)
            )
        }

        OnboardingStep.Tour -> {
            viewModel.handleTourStep()
        }

        OnboardingStep.Funding -> {
            // Calls refresh and then fetchBalance on each visit to the funding step.
            balanceViewModel.refresh()
            balanceViewModel.fetchBalance()
        }
        else -> { }
    }
}
