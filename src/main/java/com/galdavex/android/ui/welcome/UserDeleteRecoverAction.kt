/*
 * Starts an account recovery request for the email carried by a user-deleted error, launched in
 * the view model's scope.
 */
package com.galdavex.android.ui.welcome

import androidx.lifecycle.viewModelScope

import com.galdavex.android.network.exceptions.UserDeleteException

import kotlinx.coroutines.launch

internal class UserDeleteRecoverAction(
    private val viewModel: WelcomeViewModel,
    private val exception: Throwable,
) {
    operator fun invoke() {
        // The exception must be a UserDeleteException; a missing email is sent as an empty string.
        val email = (exception as UserDeleteException).error.additionalInfo?.email
        viewModel.viewModelScope.launch {
            SendUserRecoverRequest(viewModel.accountRecoveryUseCase, viewModel.dialogManager, viewModel.errorDialogBuilder, email.orEmpty()).run()
        }
    }
}
