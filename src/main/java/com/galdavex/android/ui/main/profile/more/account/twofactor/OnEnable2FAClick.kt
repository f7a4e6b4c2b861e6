/*
 * Submits the verification code held in the UI state to turn two-factor authentication on, then
 * shows a success dialog.
 */
package com.galdavex.android.ui.main.profile.more.account.twofactor

import com.galdavex.android.R
import com.galdavex.android.dialog.ComposeDialog

class OnEnable2FAClick(private val viewModel: TwoFactorAuthViewModel) {
    suspend fun execute() {
        viewModel.updateState(viewModel.uiState.value.copy(isSubmitting = true))

        safeCall {
            // The code is read from state at call time, so it must already be stored there before
            // execute runs.
            viewModel.twoFactorUseCase.enable(viewModel.uiState.value.verificationCode)
        }
            .onSuccess {
                viewModel.updateState(
                    viewModel.uiState.value.copy(
                        screenState = TwoFactorScreenState.WAITING,
                        isSubmitting = false
                    )
                )

                val composeDialog = ComposeDialog.create(R.string.enabled_title, enableSuccessContent)
                viewModel.dialogManager.show(composeDialog)
            }
            .onFailure { error ->
                viewModel.updateState(
                    viewModel.uiState.value.copy(
                        verificationCode = "",
                        isSubmitting = false
                    )
                )

                // Passing null gives the error display no follow-up action.
                viewModel.checkFailureAndShowTextError(error, null)
            }
    }
}
