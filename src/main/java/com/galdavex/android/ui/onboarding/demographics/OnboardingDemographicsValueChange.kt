/*
 * Writes the entered text into the item marked current, keeps every other item as it was, and
 * publishes the result as new state.
 */
package com.galdavex.android.ui.onboarding.demographics

internal class OnboardingDemographicsValueChange(
    private val viewModel: OnboardingDemographicsViewModel
) : (String) -> Unit {
    override fun invoke(
        value: String
    ) {
        val state = viewModel.publicState
        viewModel.setState(
            state.value.copy(
                collectedData = state.value.collectedData.map { data ->
                    if (data.isCurrent) {
                        DemographicItem(
                            requirement = data.requirement,
                            value = value,
                            isCurrent = true
                        )
                    } else {
                        data
                    }
                }
            )
        )
    }
}
