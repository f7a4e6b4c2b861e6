/*
 * Writes the entered value into every selected item and leaves the other items unchanged; if no
 * item is selected, nothing changes.
 */
package com.galdavex.android.ui.onboarding.demographic

private fun OnboardingDemographicViewModel.onValueChanged(value: String) {
    setState(state.value.let { state ->
        state.copy(items = state.items.map { onboardingDemographicItem ->
            if (onboardingDemographicItem.isSelected) {
                onboardingDemographicItem.copy(value = value)
            } else onboardingDemographicItem
        })
    })
}
