package com.galdavex.android.ui.onboarding.demographics

import androidx.compose.runtime.State
import com.galdavex.android.navigator.navigateBack
import kotlinx.coroutines.CoroutineScope

internal class OnboardingDemographicsEffect(
    private val viewModel: OnboardingDemographicsViewModel,
    private val state: State<OnboardingDemographicsState>
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(
        scope: CoroutineScope
    ) {
        // With no demographic items there is no step to show, so the screen navigates straight
        // back.
        if (state.value.collectedData.isEmpty()) {
            viewModel.navigator.navigateBack()
        }
    }
}
