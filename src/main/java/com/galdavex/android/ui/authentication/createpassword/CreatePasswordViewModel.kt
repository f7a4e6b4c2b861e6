package com.galdavex.android.ui.authentication.createpassword

import app.ui.dialog.BaseViewModel
import com.galdavex.android.manager.DialogManager
import com.galdavex.android.manager.ErrorDialogFactory
import com.galdavex.android.manager.SessionManager
import com.galdavex.android.navigator.AppNavigator
import com.galdavex.android.ui.authentication.PasswordStateMapper
import com.galdavex.android.usecase.ForgotPasswordUseCase
import com.galdavex.android.utils.ValidationUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import androidx.lifecycle.viewModelScope

@HiltViewModel
class CreatePasswordViewModel @Inject constructor(
    private val useCase: ForgotPasswordUseCase,
    private val dialogManager: DialogManager,
    private val appNavigator: AppNavigator,
    private val accountManager: ErrorDialogFactory,
    private val sessionManager: SessionManager
) : BaseViewModel<CreatePasswordState>(CreatePasswordState()) {


    /**
     * Re-runs both checks on the current text and stores each result beside its text, so isValid
     * follows the latest input.
     */
    fun validatePasswords() {
        // isAlreadyChecked is passed as isFromSubmitClick, so once that flag is set the password
        // is checked as after a submit.
        val passwordValid = ValidationUtils.validatePassword(
            publicState.value.password.first,
            isRequired = publicState.value.isAlreadyChecked
        )
        // The repeat is compared with the password text, not with the password's validation
        // result.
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
        // Null events are dropped, as are events the mapper turns into null. Every remaining event
        // clears isLoading. Collection stops when viewModelScope is cancelled.
        sessionManager.eventFlow
            .filter { it != null }
            .mapNotNull(PasswordStateMapper())
            .onEach { setState(publicState.value.copy(isLoading = false)) }
            .launchIn(viewModelScope)
    }
}
