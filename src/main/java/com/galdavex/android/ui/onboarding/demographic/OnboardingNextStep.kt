/*
 * Advances the demographic onboarding by one step, or submits the collected answers when the last
 * item is current and the state allows submission.
 */
package com.galdavex.android.ui.onboarding.demographic

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

private fun OnboardingDemographicViewModel.onNext() {
    state.value.let { state ->
        if (state.currentIndex == state.items.lastIndex) {
            if (state.isSubmittable) {
                viewModelScope.launch { sendCollectedData() }
            }
        } else {
            // minOf keeps the index inside the list, and only the new item stays selected; e.g.
            // index 1 of three items selects item 2.
            val newIndex = minOf(state.currentIndex + 1, state.items.lastIndex)
            setState(state.copy(items = state.items.mapIndexed { index, onboardingDemographicItem ->
                onboardingDemographicItem.copy(isSelected = index == newIndex)
            }))
        }
    }
}
