/*
 * Handles the user's answer to the onboarding prompt by sending one of two events and then
 * updating state.
 */
package com.fentavio.appsprize.ui.screens

import androidx.compose.runtime.MutableState
import com.fentavio.appsprize.data.managers.network.AnalyticsEvent
import app.viewmodel.OffersViewModel

internal class OnBoardingResultHandler(
    private val analytics: OffersViewModel,
    private val onboardingState: MutableState<Boolean>,
    private val onSkip: () -> Unit
) : (Boolean) -> Unit {
    /**
     * true sends OnBoardingStarted and sets onboardingState to false; false sends
     * OnBoardingSkipClicked and runs onSkip, leaving the state untouched.
     */
    override fun invoke(started: Boolean) {
        if (started) {
            analytics.requestOffers(AnalyticsEvent.OnBoardingStarted, null)
            onboardingState.value = false
        } else {
            analytics.requestOffers(AnalyticsEvent.OnBoardingSkipClicked, null)
            onSkip()
        }
    }
}
