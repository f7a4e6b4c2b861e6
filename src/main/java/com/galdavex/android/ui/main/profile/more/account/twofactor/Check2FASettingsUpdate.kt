/*
 * Re-reads the user after a two-factor settings change and, if authentication now shows as
 * enabled, shows a confirmation dialog and leaves the screen. It sets isRefreshing in the view
 * model's state while the fetch runs and sends fetch errors to the view model's shared error
 * display.
 */
package com.galdavex.android.ui.main.profile.more.account.twofactor

import com.galdavex.android.R
import com.galdavex.android.dialog.ComposeDialog
import com.galdavex.android.navigator.navigateBack

class Check2FASettingsUpdate(private val viewModel: TwoFactorAuthViewModel) {
    suspend fun execute() {
        viewModel.updateState(viewModel.uiState.value.copy(isRefreshing = true))

        safeCall(viewModel.getUserUseCase::getUser)
            .onSuccess { user ->
                viewModel.updateState(viewModel.uiState.value.copy(isRefreshing = false))
                // If authentication is still off, nothing else happens and the user stays on this
                // screen.
                if (user.authentication.isEnabled) {
                    val composeDialog =
                        ComposeDialog.create(
                            name = R.string.enabled_check_title,
                            content = enabledCheckContent
                        )
                    viewModel.dialogManager.show(composeDialog)
                    navigateBack(viewModel.navigator)
                }
            }
            .onFailure { error ->
                viewModel.checkFailureAndShowTextError(error) {
                    viewModel.check2FASettingsUpdate()
                }
            }
    }
}
