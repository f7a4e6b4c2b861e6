/*
 * Handles a back press in the demographics onboarding flow. On the first item it opens a
 * quit-confirmation dialog through the view model's dialog manager. Otherwise it moves the current
 * marker one item back.
 */
package com.galdavex.android.ui.onboarding.demographics

import com.galdavex.android.analytics.ConfluenceScreenKeys
import app.webview.BaseDialogFragment2
import kotlin.math.max

internal class OnboardingDemographicsBackPress(
    private val viewModel: OnboardingDemographicsViewModel
) : () -> Unit {
    override fun invoke() {
        val state = viewModel.publicState
        // Index 0 has no earlier item, so back asks about leaving instead of stepping.
        if (state.value.currentIndex == 0) {
            val dialogFragment = BaseDialogFragment2.create(
                screen = ConfluenceScreenKeys.ModalOnboardingQuitConfirm,
                content = { ExitDialogContent(viewModel).invoke(it) }
            )
            viewModel.dialogManager.showDialog(dialogFragment)
        } else {
            // Rebuilds each item with only index currentIndex - 1 marked current, and max keeps it
            // at least 0. For example, currentIndex 2 marks item 1.
            viewModel.setState(
                state.value.copy(
                    collectedData = state.value.collectedData.mapIndexed { index, data ->
                        DemographicItem(
                            requirement = data.requirement,
                            value = data.value,
                            isCurrent = index == max(state.value.currentIndex - 1, 0)
                        )
                    }
                )
            )
        }
    }
}
