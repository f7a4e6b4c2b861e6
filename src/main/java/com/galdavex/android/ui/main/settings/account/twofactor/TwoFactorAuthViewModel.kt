/*
 * Runs a two-factor authentication settings screen through the ENABLE, WAITING, DISABLE and ERROR
 * states held in State. On start it either loads the user or, when the screen was opened with a
 * deeplink request, enables 2FA straight from that request. Each action launches a coroutine on
 * viewModelScope, sets a loading flag, calls a use case inside runCatchingCancellable, and then
 * updates state, shows a bottom sheet or navigates back. Failures are logged and passed to
 * showError, whose try-again button mostly re-runs the same action. Enabling takes two steps:
 * onEnable2FAClick validates the typed code and moves to WAITING, then check2FASettingsUpdate
 * re-reads the user and leaves the screen once 2FA reads as enabled.
 */
package com.galdavex.android.ui.main.settings.account.twofactor

import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.SavedStateHandle
import com.galdavex.android.R
import com.galdavex.android.base.BaseViewModel
import com.galdavex.android.dialog.PawnsBottomSheetDialog
import com.galdavex.android.dto.BottomSheetButton
import com.galdavex.android.dto.Screen
import com.galdavex.android.manager.DialogManager
import com.galdavex.android.navigator.AppNavigator
import com.galdavex.android.network.api.pawns.request.Enable2FAFromDeeplinkRequest
import com.galdavex.android.usecase.TwoFactorAuthUseCase
import com.galdavex.android.usecase.UserUseCase
import com.galdavex.android.utils.ErrorDialogFactory
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import logging.ErrorLog
import viewmodel.viewModelScope

class TwoFactorAuthViewModel(
    private val twoFactorAuthUseCase: TwoFactorAuthUseCase,
    private val userUseCase: UserUseCase,
    private val dialogUtils: ErrorDialogFactory,
    private val dialogManager: DialogManager,
    private val appNavigator: AppNavigator,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<TwoFactorAuthViewModel.State>(
    TwoFactorAuthViewModel.State(
        enable2FAFromDeeplinkRequest = Screen.getArgs<Screen.TwoFactorAuth>(savedStateHandle).enable2FAFromDeeplinkRequest,
        code = "",
        generatedSecret = null,
        screenState = TwoFactorScreenState.ENABLE,
        isLoading = false,
        isLoadingCheck2FA = false,
        isRefreshing = false
    )
) {

    init {
        // Exactly one startup path runs, so a deeplink launch never fetches a secret or decides
        // the screen from the user object.
        if (state.enable2FAFromDeeplinkRequest != null) {
            // User opened this screen from deeplink. Try to enable 2FA automatically
            enable2FAFromDeepLink()
        } else {
            // Update user object, fetch it and analyze 2FA status, set corresponding screen
            updateUserAndSetScreen()
        }
    }

    // Gets a new secret from the backend so the user can save it
    fun generateSecret() {
        viewModelScope.launch {
            setState { copy(isRefreshing = true) }

            runCatchingCancellable {
                twoFactorAuthUseCase.get2FASecret()
            }.onSuccess { secret ->
                setState { copy(generatedSecret = secret, isRefreshing = false) }
            }.onFailure {
                ErrorLog.log(it)
                // ERROR is set before the dialog opens, so the screen is in its failed state while
                // the user chooses between retry and back.
                setState { copy(screenState = TwoFactorScreenState.ERROR, isRefreshing = false) }

                // Retry restores ENABLE before requesting again, so a failed fetch followed by a
                // successful one ends on ENABLE with the new secret.
                showError(it) {
                    setState { copy(screenState = TwoFactorScreenState.ENABLE) }
                    generateSecret()
                }
            }
        }
    }

    // Only runs in WAITING state. Here we get the User object and analyze is 2FA enabled or
    // disabled. Showing success UI if enabled
    fun check2FASettingsUpdate() {
        // Outside WAITING the call does nothing, so the check cannot close the screen before a
        // code has been validated.
        if (state.screenState != TwoFactorScreenState.WAITING) {
            return
        }
        viewModelScope.launch {
            setState { copy(isLoadingCheck2FA = true) }

            runCatchingCancellable {
                userUseCase.getUser()
            }.onSuccess {
                setState { copy(isLoadingCheck2FA = false) }
                // If 2FA is still off, only the loading flag is cleared and the user stays on
                // WAITING to check again later.
                if (it.authentication.isEnabled) {
                    dialogManager.show(
                        PawnsBottomSheetDialog.newInstance(
                            description = {
                                AnnotatedString(text = stringResource(R.string.two_factor_auth_modal_description_2_enabled))
                            },
                        )
                    )
                    // Navigation back runs right after the dialog is shown, so the confirmation
                    // appears as the screen closes.
                    appNavigator.navigateBack()
                }
            }.onFailure {
                ErrorLog.log(it)
                // The retry goes back through the WAITING guard, so it does nothing if the state
                // changed in the meantime.
                showError(it, { check2FASettingsUpdate() })
            }
        }
    }

    // If user opened 2FA screen from deeplink, we got deeplinkParams from the deeplink. In that case
    // use this method to enable 2FA using parameters from deeplink
    fun enable2FAFromDeepLink() {
        // Without a deeplink request there is nothing to submit, and the call returns at once.
        if (state.enable2FAFromDeeplinkRequest == null) {
            return
        }
        viewModelScope.launch {
            setState { copy(isRefreshing = true) }

            runCatchingCancellable {
                // The request object from the navigation arguments is sent unchanged to the use
                // case.
                twoFactorAuthUseCase.enable2FA(state.enable2FAFromDeeplinkRequest!!)
            }.onSuccess {
                dialogManager.show(
                    PawnsBottomSheetDialog.newInstance(
                        description = {
                            AnnotatedString(text = stringResource(R.string.two_factor_auth_modal_description_2_enabled))
                        },
                    )
                )
                appNavigator.navigateBack()
            }.onFailure {
                ErrorLog.log(it)
                showError(it, { enable2FAFromDeepLink() })
            }
        }
    }

    // Disables 2FA with the given verification code and switches back to the ENABLE state
    fun onDisable2FAClick(verificationCode: String, failureCallback: () -> Unit) {
        viewModelScope.launch {
            setState { copy(isLoading = true) }

            runCatchingCancellable {
                twoFactorAuthUseCase.disable2FA(verificationCode)
            }.onSuccess {
                // After 2FA is disabled the screen shows the enable flow again, which needs a new
                // secret.
                setState { copy(screenState = TwoFactorScreenState.ENABLE, isLoading = false) }
                generateSecret()
            }.onFailure {
                ErrorLog.log(it)
                setState { copy(isLoading = false) }
                // The caller's failureCallback only runs if the user taps try again, not when the
                // error is shown.
                showError(it, { failureCallback() })
            }
        }
    }

    // Validates the entered code and moves to the WAITING state
    fun onEnable2FAClick() {
        viewModelScope.launch {
            setState { copy(isLoading = true) }

            runCatchingCancellable {
                // state.code is the code the user typed; its length is not checked here, so any
                // gating on isCodeComplete has to happen before this call.
                twoFactorAuthUseCase.validate2FASecret(state.code)
            }.onSuccess {
                setState { copy(screenState = TwoFactorScreenState.WAITING, isLoading = false) }

                dialogManager.show(
                    PawnsBottomSheetDialog.newInstance(
                        description = {
                            AnnotatedString(
                                stringResource(R.string.two_factor_auth_modal_description_1_not_enabled)
                            )
                        },
                    )
                )
            }.onFailure {
                ErrorLog.log(it)
                // Clearing the code makes isCodeComplete false, so the user has to type all six
                // digits again after a failed validation.
                setState { copy(code = "", isLoading = false) }

                // Passing null means try again runs no action and the user just enters a new code.
                showError(it, null)
            }
        }
    }

    /**
     * Builds an error bottom sheet for any failure: the positive button runs the optional retry
     * callback, and the negative button leaves the screen.
     */
    fun showError(e: Throwable, positiveCallback: (() -> Unit)?) {
        dialogUtils.create(
            throwable = e,
            positiveButton = BottomSheetButton.TextButton.ButtonClickTask(R.string.common_try_again) {
                positiveCallback?.invoke()
            },
            negativeButton = BottomSheetButton.TextButton.ButtonClickTask(R.string.common_back) {
                appNavigator.navigateBack()
            },
        ).let(dialogManager::show)
    }

    fun updateUserAndSetScreen() {
        viewModelScope.launch {
            setState { copy(isRefreshing = true) }

            runCatchingCancellable {
                userUseCase.getUser()
            }.onSuccess {
                setState {
                    copy(
                        screenState = if (it.authentication.isEnabled) {
                            TwoFactorScreenState.DISABLE
                        } else {
                            TwoFactorScreenState.ENABLE
                        },
                        isRefreshing = false
                    )
                }
                // Only the ENABLE case fetches a secret to show. When 2FA is already on, the
                // DISABLE screen is shown without one.
                if (state.screenState == TwoFactorScreenState.ENABLE) {
                    generateSecret()
                }
            }.onFailure {
                ErrorLog.log(it)
                // Retrying repeats the whole user fetch and screen choice rather than only the
                // failed request.
                showError(it, { updateUserAndSetScreen() })
            }
        }
    }

    data class State(
        val enable2FAFromDeeplinkRequest: Enable2FAFromDeeplinkRequest?,
        val code: String,
        val generatedSecret: String?,
        val screenState: TwoFactorScreenState,
        val isLoading: Boolean,
        val isLoadingCheck2FA: Boolean,
        val isRefreshing: Boolean
    ) {
        /**
         * Worked out again for every copy, so "123456" gives true while "12345" or "" gives false.
         */
        val isCodeComplete: Boolean = code.length == 6
    }
}

// Like runCatching, but lets coroutine cancellation through; timeouts are still reported as failures
private inline fun <T> runCatchingCancellable(block: () -> T): Result<T> =
    try {
        Result.success(block())
    } catch (e: TimeoutCancellationException) {
        Result.failure(e)
    } catch (e: CancellationException) {
        // Rethrowing lets a cancelled viewModelScope stop the coroutine instead of treating
        // cancellation as an error and opening a dialog.
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
