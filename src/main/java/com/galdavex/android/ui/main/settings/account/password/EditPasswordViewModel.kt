/*
 * Holds the edit-password form state, validates it and sends the password change request. The
 * screen writes text into State, and validatePasswords turns that text into validation results
 * that drive State.isValid and the save button. onSavePasswordClick then sends the password with a
 * verification code and reports the outcome through DialogManager.
 */
package com.galdavex.android.ui.main.settings.account.password

import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewModelScope
import com.galdavex.android.R
import com.galdavex.android.base.BaseViewModel
import com.galdavex.android.dialog.PawnsBottomSheetDialog
import com.galdavex.android.dto.Validation
import com.galdavex.android.dto.isValid
import com.galdavex.android.manager.DialogManager
import com.galdavex.android.navigator.AppNavigator
import com.galdavex.android.usecase.UserDetailUseCase
import com.galdavex.android.utils.ErrorDialogFactory
import com.galdavex.android.utils.Validators
import com.galdavex.android.utils.runSuspendCatching
import com.galdavex.android.widget.PawnsText
import kotlinx.coroutines.launch

internal class EditPasswordViewModel(
    private val userDetailUseCase: UserDetailUseCase,
    private val dialogManager: DialogManager,
    private val appNavigator: AppNavigator,
    private val errorHandler: ErrorDialogFactory,
) : BaseViewModel<EditPasswordViewModel.State>(
    initialState = State()
) {
    /**
     * Recomputes both validations from the current text but keeps the text itself. The repeat
     * check compares against the current password, so calling this after editing either field
     * refreshes both results.
     */
    fun validatePasswords() {
        val passwordValidation = Validators.validatePassword(state().password.first)
        val repeatedPasswordValidation = Validators.validatePasswordRepeat(
            password = state().password.first,
            repeatedPassword = state().passwordRepeat.first
        )
        updateState(
            state().copy(
                password = state().password.first to passwordValidation,
                passwordRepeat = state().passwordRepeat.first to repeatedPasswordValidation,
            )
        )
    }

    /**
     * State is read inside the coroutine, so the request sends whatever password is stored when it
     * starts. isLoading is set before the call and cleared on either outcome.
     */
    fun onSavePasswordClick(verificationCode: String) {
        viewModelScope.launch {
            updateState(state().copy(isLoading = true))
            // Cancellation is rethrown, a timeout ends up as a failure
            val response = runSuspendCatching {
                userDetailUseCase.updatePassword(
                    password = state().password.first,
                    verificationCode = verificationCode
                )
            }
            // On success a confirmation bottom sheet is shown and the screen navigates back.
            if (response.isSuccess) {
                updateState(state().copy(isLoading = false))
                dialogManager.show(
                    PawnsBottomSheetDialog.create {
                        PawnsText(text = stringResource(id = R.string.edit_password_dialog_title))
                        PawnsText(text = stringResource(id = R.string.edit_password_dialog_text))
                    }
                )
                appNavigator.goBack()
            }
            // A failed Result is the only case with an exception, so this branch and the success
            // branch never both run.
            response.exceptionOrNull()?.let {
                updateState(state().copy(isLoading = false))
                qh.a_2.a.d(it)
                dialogManager.show(errorHandler.create(it))
            }
        }
    }

    data class State(
        val isLoading: Boolean = false,
        val password: Pair<String, Validation> = "" to Validation.Default,
        val passwordRepeat: Pair<String, Validation> = "" to Validation.Default,
    ) {
        /**
         * A stored property evaluated once per instance. Since copy builds a new State, each
         * updateState call gets a fresh value.
         */
        val isValid: Boolean = password.second.isValid() && passwordRepeat.second.isValid()
    }
}
