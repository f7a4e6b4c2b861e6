/*
 * Hosts the demographic onboarding screen and turns its callbacks into view model state changes.
 * Each callback copies the current uiState, changes it and passes it to setState. Steps change by
 * re-marking which item is selected, and answers are stored on the selected item. Back on the
 * first step asks to quit, and continue on the last step starts the submission.
 */
package com.galdavex.android.ui.main.onboarding.demographic

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.dialog.ModalDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class OnboardingDemographicFragment : BaseComposeFragment() {

    override val screenKey = ConfluenceScreenKeys.ScreenOnboardingDemographic
    private val viewModel by viewModels<OnboardingDemographicViewModel>()

    @Composable
    override fun GetContent() {
        // Collects on Dispatchers.Main.immediate so state emitted on the main thread is picked up
        // without an extra dispatch.
        val state by viewModel.uiState.collectAsState(Dispatchers.Main.immediate)
        DemographicScreen(
            state = state,
            onBackClick = {
                // Going back from the first step asks whether to quit onboarding
                if (viewModel.uiState.value.currentIndex == 0) {
                    val dialog = ModalDialog.newInstance(ConfluenceScreenKeys.ModalOnboardingQuitConfirm) { modal ->
                        OnboardingQuitConfirmContent(onDismiss = modal::dismissAllowingStateLoss)
                    }
                    viewModel.dialogHost.show(dialog)
                } else {
                    // Example: at index 2 the previous step is 1, since the first step was already
                    // handled above.
                    val newIndex = (viewModel.uiState.value.currentIndex - 1).coerceAtLeast(0)
                    // Every item is rewritten so that only the one at newIndex ends up selected.
                    viewModel.setState(
                        viewModel.uiState.value.copy(
                            items = viewModel.uiState.value.items.mapIndexed { index, item ->
                                item.copy(isSelected = index == newIndex)
                            }
                        )
                    )
                }
            },
            onDataChanged = { answer ->
                viewModel.setState(
                    viewModel.uiState.value.copy(
                        items = viewModel.uiState.value.items.map { item ->
                            if (item.isSelected) item.copy(answer = answer) else item
                        }
                    )
                )
            },
            onContinueClick = {
                // On the last step, continuing submits the collected answers
                if (viewModel.uiState.value.currentIndex == viewModel.uiState.value.items.lastIndex) {
                    // When continue is disabled on the last step, nothing happens and no request
                    // is sent.
                    if (viewModel.uiState.value.isContinueEnabled) {
                        // Launched in viewModelScope, so the send follows the view model's
                        // lifetime rather than this composable's.
                        viewModel.viewModelScope.launch {
                            viewModel.sendCollectedData()
                        }
                    }
                } else {
                    // Example: with 3 items at index 1 the next step is 2, and the cap keeps the
                    // index inside the list.
                    val newIndex = (viewModel.uiState.value.currentIndex + 1).coerceAtMost(
                        (viewModel.uiState.value.items.size - 1))
                    viewModel.setState(
                        viewModel.uiState.value.copy(
                            items = viewModel.uiState.value.items.mapIndexed { index, item ->
                                item.copy(isSelected = index == newIndex)
                            }
                        )
                    )
                }
            }
        )
    }
}
