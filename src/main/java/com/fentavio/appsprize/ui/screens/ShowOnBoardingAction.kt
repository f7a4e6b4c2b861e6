/*
 * Callback that shows onboarding by setting the shared flag to true; OnBoardingResultHandler sets
 * it back to false.
 */
package com.fentavio.appsprize.ui.screens

import androidx.compose.runtime.MutableState

internal class ShowOnBoardingAction(
    private val onboardingState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        onboardingState.value = true
    }
}
