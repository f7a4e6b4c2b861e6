/*
 * Handles the continue button in demographics onboarding. It first logs an analytics event for the
 * item being left, but only when that item asks for gender or age and a value is set. Then it
 * either moves the current marker one item forward or, on the last item, may call
 * sendCollectedData.
 */
package com.galdavex.android.ui.onboarding.demographics

import androidx.core.os.bundleOf
import com.galdavex.android.network.exceptions.DemographicDataRequirement
import analytics.FirebaseAnalyticsHolder
import kotlin.math.min

internal class OnboardingDemographicsContinueClick(
    private val viewModel: OnboardingDemographicsViewModel
) : () -> Unit {
    override fun invoke() {
        val state = viewModel.publicState
        // getOrNull yields null when requirements is null or the index is past its end, which
        // falls to the else branch and logs nothing.
        val requirement = state.value.demographicInfo.requirements?.getOrNull(state.value.currentIndex)

        when (requirement) {
            DemographicDataRequirement.GENDER -> {
                state.value.gender?.let { gender ->
                    FirebaseAnalyticsHolder.analytics.logEvent(
                        "gender_selected", bundleOf(
                            "user_gender" to gender
                        )
                    )
                }
            }

            DemographicDataRequirement.AGE -> {
                // Age is logged as the string form of its toInt() value, not as the raw value.
                state.value.age?.let { age ->
                    FirebaseAnalyticsHolder.analytics.logEvent(
                        "age_selected", bundleOf(
                            "user_age" to age.toInt().toString()
                        )
                    )
                }
            }

            else -> Unit
        }

        // On the last item the marker never moves, and data is sent only when noValuesEntered is
        // true.
        if (state.value.currentIndex == state.value.collectedData.lastIndex) {
            if (state.value.noValuesEntered) {
                viewModel.sendCollectedData()
            }
        } else {
            // min caps the new index at the last item. For example, with 3 items and currentIndex
            // 1, item 2 becomes current.
            viewModel.setState(
                state.value.copy(
                    collectedData = state.value.collectedData.mapIndexed { index, data ->
                        DemographicItem(
                            requirement = data.requirement,
                            value = data.value,
                            isCurrent = index == min(state.value.currentIndex + 1, state.value.collectedData.size - 1)
                        )
                    }
                )
            )
        }
    }
}
