package com.galdavex.android.ui.main.verify.email

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute

import app.ui.dialog.BaseViewModel

import com.galdavex.android.dto.Screen
import com.galdavex.android.manager.DialogManager
import com.galdavex.android.manager.ErrorDialogFactory
import com.galdavex.android.manager.SessionManager
import com.galdavex.android.navigator.AppNavigator
import com.galdavex.android.usecase.GetSessionUseCase
import com.galdavex.android.usecase.UserDetailUseCase
import com.galdavex.android.usecase.UserUseCase

import kotlinx.coroutines.launch

class VerifyEmailViewModel(
    savedStateHandle: SavedStateHandle,
    val dialogManager: DialogManager,
    val emailVerifyUseCase: GetSessionUseCase,
    val logoutUseCase: UserUseCase,
    val doneUseCase: UserDetailUseCase,
    val sessionUseCase: ErrorDialogFactory,
    val appNavigator: AppNavigator,
    val sessionManager: SessionManager
) : BaseViewModel<VerifyEmailState>(
    initialState = initialState(savedStateHandle)
) {

    /**
     * Runs once per ViewModel instance; configuration changes keep the instance, so resend is not
     * repeated then.
     */
    init {
        viewModelScope.launch {
            resendEmailVerification()
        }
    }

    companion object {
        /**
         * Lives in the companion because it runs as a superclass constructor argument, before any
         * instance member exists.
         */
        private fun initialState(savedStateHandle: SavedStateHandle): VerifyEmailState {
            // typeMap is needed so the route's non-primitive arguments, such as error, can be
            // decoded.
            val arguments = savedStateHandle.toRoute<Screen.VerifyEmail>(Screen.VerifyEmail.typeMap)

            // Null when additionalInfo is absent; the state keeps email nullable rather than
            // failing.
            val email = arguments.error.additionalInfo?.email

            // No action is in progress at start.
            return VerifyEmailState(
                email = email,
                isLoadingLogout = false,
                isLoadingResend = false,
                isLoadingDone = false,
            )
        }
    }
}
