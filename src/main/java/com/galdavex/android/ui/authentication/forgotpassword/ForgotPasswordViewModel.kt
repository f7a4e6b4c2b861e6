/*
 * Backs the forgot-password screen. Each typed email is validated and stored with its result, and
 * the send button requests a reset for the current email, then shows the success sheet. State
 * starts as an empty email with EmptyValidation and is replaced by copy through setState.
 */
package com.galdavex.android.ui.authentication.forgotpassword

import androidx.lifecycle.viewModelScope
import app.ui.dialog.BaseViewModel
import com.galdavex.android.manager.DialogManager
import com.galdavex.android.manager.ErrorDialogFactory
import com.galdavex.android.navigator.AppNavigator
import com.galdavex.android.usecase.ForgotPasswordUseCase
import com.galdavex.android.utils.ValidationUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.navigation.EmptyValidation
import com.galdavex.android.dialog.PawnsBottomSheetDialog

@HiltViewModel
class ForgotPasswordViewModel @Inject constructor(
    private val useCase: ForgotPasswordUseCase,
    private val dialogManager: DialogManager,
    val appNavigator: AppNavigator,
    private val accountManager: ErrorDialogFactory,
) : BaseViewModel<ForgotPasswordState>(
    ForgotPasswordState(
        email = "" to EmptyValidation,
        isLoading = false,
    ),
) {

    fun onBackClick() {
        AppNavigator.navigateBack(appNavigator)
    }

    fun onSendResetLinkClick() {
        viewModelScope.launch {
            setState(publicState.value.copy(isLoading = true))
            // isLoading is set before the request and cleared after it returns; the success sheet
            // is shown only once requestReset returns normally.
            useCase.requestReset(publicState.value.email.first)
            setState(publicState.value.copy(isLoading = false))
            dialogManager.showDialog(PawnsBottomSheetDialog.create(ForgotPasswordSuccessDialog))
        }
    }

    fun onEmailTyped(email: String) {
        // The new result replaces the previous one on each keystroke, and the screen enables its
        // button from it.
        setState(
            publicState.value.copy(
                email = email to ValidationUtils.validateEmail(
                    email,
                    isRequired = false
                )
            )
        )
    }
}
