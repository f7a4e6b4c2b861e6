/*
 * Fetches a new two-factor secret and moves the screen to its enable state, or to an error state
 * if the fetch fails. isLoading is raised first and cleared on both outcomes.
 */
package com.galdavex.android.ui.main.profile.more.account.twofactor

class GenerateSecret(private val viewModel: TwoFactorAuthViewModel) {
    suspend fun execute() {
        viewModel.updateState(viewModel.uiState.value.copy(isLoading = true))

        safeCall(viewModel.twoFactorUseCase::generateSecret)
            .onSuccess { secret ->
                viewModel.updateState(
                    viewModel.uiState.value.copy(
                        secret = secret,
                        screenState = TwoFactorScreenState.ENABLE,
                        isLoading = false
                    )
                )
            }
            .onFailure { error ->
                viewModel.updateState(
                    viewModel.uiState.value.copy(
                        screenState = TwoFactorScreenState.ERROR,
                        isLoading = false
                    )
                )

                // The lambda handed over calls generateSecret on the view model again, so whatever
                // runs it repeats this whole fetch.
                viewModel.checkFailureAndShowTextError(error) {
                    viewModel.generateSecret()
                }
            }
    }
}
