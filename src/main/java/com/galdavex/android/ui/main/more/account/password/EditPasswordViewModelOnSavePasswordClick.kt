/*
 * Saves a new password from the edit screen once the state is valid. It first turns on error
 * display and stops if the state is invalid. Otherwise it marks the state as loading and calls the
 * use case with the first password element and the verification code. On success it clears
 * loading, shows a confirmation dialog and navigates back. On failure it clears loading, logs the
 * error and shows the dialog that errorMessages builds for it.
 */
package com.galdavex.android.ui.main.more.account.password

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewModelScope
import com.galdavex.android.dialog.AccountDialog
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import logging.Logger

fun EditPasswordViewModel.onSavePasswordClick(verificationCode: String?) {
    viewModelScope.launch {
        // This is set before the validity check so that an invalid form still shows its errors
        // when submit is pressed.
        setState(stateFlow.value.copy(showErrors = true))
        if (!stateFlow.value.isValid) return@launch
        setState(stateFlow.value.copy(isLoading = true))
        val password = stateFlow.value.password.first
        // A timeout counts as a failed request; any other cancellation is passed on.
        val result = try {
            Result.success(changePasswordUseCase.changePassword(password, verificationCode))
        } catch (e: TimeoutCancellationException) {
            Result.failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        result.onSuccess {
            setState(stateFlow.value.copy(isLoading = false))
            dialogManager.show(
                AccountDialog.create(2132017754) { dialog ->
                    TextButton(onClick = AccountDialogDismissReference(dialog)) {
                        Text(stringResource(android.R.string.ok))
                    }
                }
            )
            navigator.back()
        }.onFailure { throwable ->
            setState(stateFlow.value.copy(isLoading = false))
            Logger.logError(throwable)
            dialogManager.show(errorMessages.dialogFor(throwable))
        }
    }
}
