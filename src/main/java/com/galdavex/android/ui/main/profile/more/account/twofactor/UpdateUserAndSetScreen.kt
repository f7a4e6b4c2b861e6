/*
 * Loads the user and picks the two-factor screen from the account's current setting: DISABLE when
 * authentication is on, ENABLE when it is off. isLoading is raised before the fetch and cleared in
 * the success update.
 */
package com.galdavex.android.ui.main.profile.more.account.twofactor

class UpdateUserAndSetScreen(private val viewModel: TwoFactorAuthViewModel) {
    suspend fun execute() {
        viewModel.updateState(viewModel.uiState.value.copy(isLoading = true))

        safeCall(viewModel.getUserUseCase::getUser)
            .onSuccess { user ->
                viewModel.updateState(
                    viewModel.uiState.value.copy(
                        screenState = if (user.authentication.isEnabled) {
                            TwoFactorScreenState.DISABLE
                        } else {
                            TwoFactorScreenState.ENABLE
                        },
                        isLoading = false
                    )
                )

                // This reads the state just written, so an ENABLE result, as for a user without
                // two-factor, goes on to request a secret.
                if (viewModel.uiState.value.screenState == TwoFactorScreenState.ENABLE) {
                    viewModel.generateSecret()
                }
            }
            .onFailure { error ->
                viewModel.checkFailureAndShowTextError(error) {
                    viewModel.updateUserAndSetScreen()
                }
            }
    }
}
