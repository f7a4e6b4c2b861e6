/*
 * Runs the password save as a coroutine in viewModelScope. It marks the form submitted, stops if
 * the state is not valid, sets the loading flag and calls updatePassword with the typed password
 * and the verification code. The result then drives either the success path or the error path.
 */
package com.galdavex.android.ui.main.profile.more.account.password

import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import com.galdavex.android.dialog.ComposeDialog
import kotlinx.coroutines.launch
import logging.ErrorLogger

class EditPasswordViewModel : BaseViewModel() {

    fun onSavePasswordClick(verificationCode: String) {
        viewModelScope.launch {
            // isSubmitted is set before the validity check, so it stays true even when the attempt
            // stops on invalid input.
            updateState(state = state.value.copy(isSubmitted = true))
            if (!state.value.isValid) return@launch
            updateState(
                state = state.value.copy(
                    isLoading = true
                )
            )
            // runCatchingSupport turns a thrown exception into a failed result, so the branches
            // below handle both outcomes.
            val dataResult = runCatchingSupport {
                saveNicknameUseCase.updatePassword(
                    password = state.value.password.first,
                    code = verificationCode
                )
            }
            if (dataResult.isSuccess) {
                updateState(
                    state = state.value.copy(
                        isLoading = false,
                    )
                )
                // On success, it shows a dialog built from the resource id with an empty action,
                // then navigates back.
                ComposeDialog.create(2132017762) {

                }.let { dialog ->
                    dialogManager.show(dialog)
                }
                navigator.back()
            }
            // On failure, it clears the loading flag, logs the exception and shows a dialog built
            // from it by errorDialogFactory.
            dataResult.exceptionOrNull()?.let {
                updateState(
                    state = state.value.copy(
                        isLoading = false
                    )
                )
                ErrorLogger.log(it)
                dialogManager.show(
                    errorDialogFactory.create(it)
                )
            }
        }
    }
}
