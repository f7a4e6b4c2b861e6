/*
 * Submits a verification code to turn two-factor authentication off, holding isSubmitting while
 * the call runs.
 */
package com.galdavex.android.ui.main.profile.more.account.twofactor

class OnDisable2FAClick(
    private val viewModel: TwoFactorAuthViewModel,
    private val verificationCode: String,
    private val failureCallback: () -> Unit
) {
    suspend fun execute() {
        viewModel.updateState(viewModel.uiState.value.copy(isSubmitting = true))

        safeCall {
            viewModel.twoFactorUseCase.disable(verificationCode)
        }
            .onSuccess {
                // After disabling, the screen switches straight to enabling and asks for a fresh
                // secret, which is what GenerateSecret supplies to that state.
                viewModel.updateState(
                    viewModel.uiState.value.copy(
                        screenState = TwoFactorScreenState.ENABLE,
                        isSubmitting = false
                    )
                )
                viewModel.generateSecret()
            }
            .onFailure { error ->
                viewModel.updateState(viewModel.uiState.value.copy(isSubmitting = false))

                // Unlike the other flows, the action passed here comes from the caller as
                // failureCallback.
                viewModel.checkFailureAndShowTextError(error) {
                    failureCallback()
                }
            }
    }
}
