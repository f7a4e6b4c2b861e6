package com.galdavex.android.ui.main.verify.email

import app.ui.dialog.BaseViewModel
import bottomsheet.ComposeBottomSheet
import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.dto.Screen
import com.galdavex.android.manager.DialogManager
import com.galdavex.android.manager.ErrorDialogFactory
import com.galdavex.android.navigator.AppNavigator
import com.galdavex.android.navigator.NavigateToScreen
import com.galdavex.android.network.exceptions.VerifyEmailException
import com.galdavex.android.usecase.GetUserUseCase
import com.galdavex.android.usecase.LogoutUseCase
import com.galdavex.android.usecase.ResendEmailVerificationUseCase
import com.galdavex.android.usecase.SessionUseCase
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import logging.AppLogger

class VerifyEmailViewModel(
    private val dialogManager: DialogManager,
    private val logoutUseCase: LogoutUseCase,
    private val getUserUseCase: GetUserUseCase,
    private val resendEmailVerificationUseCase: ResendEmailVerificationUseCase,
    private val errorDialogFactory: ErrorDialogFactory,
    private val appNavigator: AppNavigator,
    private val sessionUseCase: SessionUseCase,
) : BaseViewModel<VerifyEmailState>() {

    /**
     * Shows Loading while logging out; the Welcome navigation below runs whether or not the logout
     * succeeded.
     */
    fun onLogoutClick() {
        launch {
            updateState {  VerifyEmailState.Loading }
            try {
                // TimeoutCancellationException extends CancellationException, so its clause must
                // stay above the general one or timeouts would be rethrown.
                logoutUseCase.logout(true)
            } catch (ignore: TimeoutCancellationException) {
                // A timeout is a failure like any other, not a cancellation of this job
            } catch (e: CancellationException) {
                // Real cancellation is rethrown so the launched job stops instead of navigating
                // away.
                throw e
            } catch (ignore: Throwable) {
            }
            // Loading is always cleared before leaving the screen, even after a failed logout.
            updateState { VerifyEmailState.Loaded }
            val screen = Screen.Welcome()
            appNavigator.post(NavigateToScreen(appNavigator, screen))
        }
    }

    fun resendEmailVerification() {
        launch {
            updateState {  VerifyEmailState.Loading }
            // Same catch order as in logout: timeouts become failures and only real cancellation
            // propagates.
            val result = try {
                Result.success(resendEmailVerificationUseCase.sendEmailVerification())
            } catch (e: TimeoutCancellationException) {
                Result.failure(e)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
            result.onSuccess {
                updateState {  VerifyEmailState.Loaded }
                // Loaded is set before the sheet is shown, in both the success and failure
                // branches.
                ComposeBottomSheet.show(
                    screenKey = ConfluenceScreenKeys.ModalSuccessVerificationEmail,
                    content = VerifyEmailBottomSheet.EmailVerificationSuccess,
                    dialogManager = dialogManager,
                )
            }
            result.onFailure { e ->
                updateState {  VerifyEmailState.Loaded }
                // The error is only logged; the failure sheet is the same for every failure.
                AppLogger.logError(e)
                ComposeBottomSheet.show(
                    screenKey = ConfluenceScreenKeys.ModalErrorVerificationEmailFailed,
                    content = VerifyEmailBottomSheet.EmailVerificationFailed,
                    dialogManager = dialogManager,
                )
            }
        }
    }

    fun checkIfVerifiedEmail() {
        launch {
            updateState { VerifyEmailState.Loading }
            val result = try {
                // The returned user is not inspected; a successful fetch alone counts as verified.
                Result.success(getUserUseCase.getUser())
            } catch (e: TimeoutCancellationException) {
                Result.failure(e)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
            result.onSuccess {
                updateState { VerifyEmailState.Loaded }
                // Publishes the verified flag before popping this screen.
                sessionUseCase.isEmailVerifiedSubject.onNext(true)
                appNavigator.navigateBack()
            }
            result.onFailure { e ->
                AppLogger.logError(e)
                updateState { VerifyEmailState.Loaded }
                // A VerifyEmailException means the email is still unverified; any other error gets
                // the generic dialog.
                if (e is VerifyEmailException) {
                    ComposeBottomSheet.show(
                        screenKey = ConfluenceScreenKeys.ModalErrorVerificationEmailFailed,
                        content = VerifyEmailBottomSheet.StillNotVerified,
                        dialogManager = dialogManager,
                    )
                } else {
                    dialogManager.showDialog(errorDialogFactory.errorDialog(e))
                }
            }
        }
    }
}
