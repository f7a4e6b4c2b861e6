/*
 * Drives the create-password screen. Typing updates a field and re-runs validation of both fields,
 * and the reset button submits the new password with the email and token taken from a session
 * event. State lives in the BaseViewModel and is replaced by copy through setState, so each step
 * reads publicState.value afresh rather than holding an old snapshot. If no reset-link event has
 * arrived before a submit, empty strings are sent for the email and token.
 */
package com.galdavex.android.ui.authentication.createpassword

import app.ui.dialog.BaseViewModel
import com.galdavex.android.manager.DialogManager
import com.galdavex.android.manager.ErrorDialogFactory
import com.galdavex.android.manager.SessionManager
import com.galdavex.android.navigator.AppNavigator
import com.galdavex.android.dialog.PawnsBottomSheetDialog
import com.galdavex.android.events.CreatePasswordEvent
import com.galdavex.android.usecase.ForgotPasswordUseCase
import com.galdavex.android.utils.ValidationUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

@HiltViewModel
class CreatePasswordViewModel @Inject constructor(
    private val useCase: ForgotPasswordUseCase,
    private val dialogManager: DialogManager,
    private val appNavigator: AppNavigator,
    private val accountManager: ErrorDialogFactory,
    private val sessionManager: SessionManager
) : BaseViewModel<CreatePasswordState>(CreatePasswordState()) {


    fun onBackClick() {
        AppNavigator.navigateBack(appNavigator)
    }

    fun onPasswordTyped(password: String) {
        // Keeps the previous validation result with the new text; validatePasswords then replaces
        // it.
        setState(publicState.value.copy(password = password to publicState.value.password.second))
        validatePasswords()
    }

    fun onPasswordRepeatTyped(passwordRepeat: String) {
        setState(publicState.value.copy(passwordRepeat = passwordRepeat to publicState.value.passwordRepeat.second))
        validatePasswords()
    }

    /**
     * Checks both fields as after a submit; a valid pair is sent with the link's email and token,
     * then the success sheet shows and the screen closes. A refusal shows the error dialog.
     */
    fun onResetPasswordClick() {
        // From here on validatePassword is called with isRequired true, for this check and every
        // later keystroke.
        setState(publicState.value.copy(isAlreadyChecked = true))
        validatePasswords()
        val state = publicState.value
        // State is read again after validation so isValid reflects the new results; a submit
        // already in flight returns here, which blocks double taps.
        if (!state.isValid || state.isLoading) return
        setState(state.copy(isLoading = true))
        viewModelScope.launch {
            try {
                useCase.updatePassword(state.email.orEmpty(), state.token.orEmpty(), state.password.first)
                dialogManager.showDialog(PawnsBottomSheetDialog.create(CreatePasswordSuccessDialog))
                AppNavigator.navigateBack(appNavigator)
            } catch (e: Exception) {
                // errorDialog may return null, in which case no dialog is shown.
                accountManager.errorDialog(e)?.let { dialogManager.showDialog(it) }
            } finally {
                // Runs on success and failure alike, and copies the current state so an email or
                // token that arrived meanwhile is kept.
                setState(publicState.value.copy(isLoading = false))
            }
        }
    }

    fun validatePasswords() {
        val passwordValid = ValidationUtils.validatePassword(
            publicState.value.password.first,
            isRequired = publicState.value.isAlreadyChecked
        )
        // Both results are recomputed from the current text on every call, so editing the first
        // field also re-checks the match with the second.
        val passwordMatch = ValidationUtils.validatePasswordRepeat(
            publicState.value.password.first,
            publicState.value.passwordRepeat.first
        )
        setState(
            publicState.value.copy(
                password = publicState.value.password.first to passwordValid,
                passwordRepeat = publicState.value.passwordRepeat.first to passwordMatch,
            )
        )
    }

    init {
        // Null events are dropped, as are events other than the reset link's. Each link stores its
        // email and token and clears isLoading. Collection stops when viewModelScope is cancelled.
        sessionManager.eventFlow
            .filter { it != null }
            .filterIsInstance<CreatePasswordEvent>()
            .onEach { setState(publicState.value.copy(email = it.email, token = it.password, isLoading = false)) }
            .launchIn(viewModelScope)
    }
}
