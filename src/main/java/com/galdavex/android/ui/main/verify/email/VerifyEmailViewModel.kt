/*
 * Holds the verify-email screen's state and runs its three user actions: resending the
 * verification email, checking whether the address is now verified, and logging out. Creating the
 * view model reads the email from the navigation arguments and immediately starts a resend. Each
 * action launches a coroutine in viewModelScope and raises its own loading flag in
 * VerifyEmailState. It then turns the call's outcome into a Result or an ignored error, clears the
 * flag, and shows a sheet or an error dialog, or navigates. Cancellation is rethrown so work stops
 * with the scope, while a timeout is handled like any other failure.
 */
package com.galdavex.android.ui.main.verify.email

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import app.ui.dialog.BaseViewModel
import com.galdavex.android.dialog.PawnsBottomSheetDialog
import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.dto.Screen
import com.galdavex.android.manager.DialogManager
import com.galdavex.android.manager.ErrorDialogFactory
import com.galdavex.android.manager.SessionManager
import com.galdavex.android.navigator.AppNavigator
import com.galdavex.android.navigator.NavigateToScreen
import com.galdavex.android.network.exceptions.VerifyEmailException
import com.galdavex.android.usecase.LogoutUseCase
import com.galdavex.android.usecase.UserDetailUseCase
import com.galdavex.android.usecase.UserUseCase
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import timber.log.Timber

class VerifyEmailViewModel internal constructor(
    savedStateHandle: SavedStateHandle,
    val dialogManager: DialogManager,
    val logoutUseCase: LogoutUseCase,
    val getUserUseCase: UserUseCase,
    internal val resendEmailVerificationUseCase: UserDetailUseCase,
    val errorDialogFactory: ErrorDialogFactory,
    val appNavigator: AppNavigator,
    val sessionManager: SessionManager
) : BaseViewModel<VerifyEmailState>(
    initialState = initialState(savedStateHandle)
) {

    /**
     * Opening the screen therefore sends a verification email without any click, and the success
     * or failure sheet appears straight away.
     */
    init {
        viewModelScope.launch {
            resendEmailVerification()
        }
    }

    /**
     * Logout always ends on the Welcome screen whether the logout call succeeds, fails or times
     * out; only cancellation skips clearing the flag and navigating.
     */
    fun onLogoutClick() {
        viewModelScope.launch {
            updateState { copy(isLoadingLogout = true) }
            // TimeoutCancellationException is a CancellationException, so it must be caught before
            // the general CancellationException clause, or a timeout would be rethrown as a
            // cancellation.
            try {
                logoutUseCase.logout(true)
            } catch (ignore: TimeoutCancellationException) {
                // A timeout is a failure like any other, not a cancellation of this job
            } catch (e: CancellationException) {
                throw e
            } catch (ignore: Throwable) {
            }
            updateState { copy(isLoadingLogout = false) }
            val screen = Screen.Welcome()
            appNavigator.post(NavigateToScreen(appNavigator, screen))
        }
    }

    fun resendEmailVerification() {
        viewModelScope.launch {
            updateState { copy(isLoadingResend = true) }
            val result = try {
                Result.success(resendEmailVerificationUseCase.sendEmailVerification())
            } catch (e: TimeoutCancellationException) {
                Result.failure(e)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
            // Both outcomes clear isLoadingResend before showing their sheet, and each sheet is
            // given a screenKey naming that modal.
            result.onSuccess {
                updateState { copy(isLoadingResend = false) }
                dialogManager.showDialog(
                    PawnsBottomSheetDialog.create(VerifyEmailBottomSheet.EmailVerificationSuccess).apply { screenKey = ConfluenceScreenKeys.ModalSuccessVerificationEmail },
                )
            }
            result.onFailure { e ->
                updateState { copy(isLoadingResend = false) }
                Timber.e(e)
                dialogManager.showDialog(
                    PawnsBottomSheetDialog.create(VerifyEmailBottomSheet.EmailVerificationFailed).apply { screenKey = ConfluenceScreenKeys.ModalErrorVerificationEmailFailed },
                )
            }
        }
    }

    fun checkIfVerifiedEmail() {
        viewModelScope.launch {
            updateState { copy(isLoadingDone = true) }
            val result = try {
                Result.success(getUserUseCase.getUser())
            } catch (e: TimeoutCancellationException) {
                Result.failure(e)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
            result.onSuccess {
                updateState { copy(isLoadingDone = false) }
                // Any successful getUser marks the cached user in sessionManager.userFlow as
                // verified and pops back, whatever the fetched user contains; a null cached user
                // stays null.
                sessionManager.userFlow.value = sessionManager.userFlow.value?.copy(isEmailVerified = true)
                AppNavigator.navigateBack(appNavigator)
            }
            result.onFailure { e ->
                Timber.e(e)
                updateState { copy(isLoadingDone = false) }
                // A VerifyEmailException means the email is still unverified; any other error gets
                // the generic dialog, but a global one (none) is left to its own handler.
                if (e is VerifyEmailException) {
                    dialogManager.showDialog(
                        PawnsBottomSheetDialog.create(VerifyEmailBottomSheet.StillNotVerified).apply { screenKey = ConfluenceScreenKeys.ModalErrorVerificationEmailFailed },
                    )
                } else {
                    errorDialogFactory.errorDialog(e)?.let { dialogManager.showDialog(it) }
                }
            }
        }
    }

    companion object {
        /**
         * All three loading flags start false; the resend launched from init raises
         * isLoadingResend right after construction.
         */
        private fun initialState(savedStateHandle: SavedStateHandle): VerifyEmailState {
            val arguments = savedStateHandle.toRoute<Screen.VerifyEmail>(Screen.VerifyEmail.typeMap)

            // email is null when the route's error has no additionalInfo, so the state must
            // tolerate a missing address.
            val email = arguments.error.additionalInfo?.email

            return VerifyEmailState(
                email = email,
                isLoadingLogout = false,
                isLoadingResend = false,
                isLoadingDone = false,
            )
        }
    }
}
