/*
 * Drives the password-change form. The typing handlers store trimmed text and then revalidate both
 * fields. The save handler, given a verification code, sends the update from viewModelScope. Every
 * change goes through setState, starting from empty fields with EmptyValidation. A successful save
 * shows a success dialog and navigates back. A failed save logs the error and shows an error
 * dialog if the factory builds one.
 */
package com.galdavex.android.ui.main.profile.settings.account.password

import androidx.lifecycle.viewModelScope
import app.ui.dialog.BaseViewModel
import com.galdavex.android.R
import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.dto.DialogText
import com.galdavex.android.dto.PawnsButtonSource
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.manager.DialogManager
import com.galdavex.android.manager.ErrorDialogFactory
import com.galdavex.android.navigator.AppNavigator
import com.galdavex.android.usecase.UserDetailUseCase
import com.galdavex.android.utils.ValidationUtils
import com.galdavex.android.widget.AuthenticationPanel
import com.galdavex.android.dialog.BaseDialogFragment
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import timber.log.Timber
import androidx.compose.ui.res.stringResource
import app.navigation.EmptyValidation

internal class PasswordChangeViewModel(
    val  changePasswordUseCase: UserDetailUseCase,
    val dialogManager:  DialogManager,
    val appNavigator: AppNavigator,
    val errorMessageMapper: ErrorDialogFactory,

    ) : BaseViewModel<State>(
    State(
        isLoading = false,
        password = "" to EmptyValidation,
        passwordRepeat = "" to EmptyValidation,
        isAlreadyChecked = false
    )
) {
    fun onBackClick() {
        AppNavigator.navigateBack(appNavigator)
    }

    /**
     * Keeps the previous validation result until updatePasswordValidation replaces it; for example
     * " abc " is stored as "abc".
     */
    fun onPasswordTyped(password: String) {
        publicState.value.let {
            setState(
                it.copy(
                    password = password.trim() to it.password.second,
                )
            )
        }
        updatePasswordValidation()
    }

    fun onPasswordRepeatTyped(passwordRepeat: String) {
        publicState.value.let {
            setState(
                it.copy(
                    passwordRepeat = passwordRepeat.trim() to it.passwordRepeat.second
                )
            )
        }
        updatePasswordValidation()
    }

    /**
     * Recomputes both results from the stored texts, so typing in the first field also refreshes
     * whether the repeat field still matches it.
     */
    fun updatePasswordValidation() {
        publicState.value.let {
            // The outcome can also depend on isAlreadyChecked, which only onSavePasswordClick sets
            // to true.
            val passwordValidation = ValidationUtils.validatePassword(it.password.first, it.isAlreadyChecked)
            val passwordRepeatValidation = ValidationUtils.validatePasswordRepeat(it.password.first,  it.passwordRepeat.first)

            setState(
                it.copy(
                    password =  it.password.first to passwordValidation,
                    passwordRepeat =  it.passwordRepeat.first to passwordRepeatValidation
                )
            )
        }
    }

    /**
     * Runs in viewModelScope, so clearing the view model cancels a pending update.
     */
    fun onSavePasswordClick(verificationCode: String) {
        viewModelScope.launch {
            setState(publicState.value.copy(isAlreadyChecked = true))
            // The check reads the validation results stored by the last typing, since no
            // revalidation runs here; an invalid form returns before loading is shown or any
            // request is sent.
            if (!publicState.value.isPasswordValid) return@launch

            setState(publicState.value.copy(isLoading = true))

            // Timeouts count as failures, any other cancellation is passed on
            val result = try {
                Result.success(
                    changePasswordUseCase.updatePassword(
                        publicState.value.password.first,
                        verificationCode
                    )
                )
            } catch (e: TimeoutCancellationException) {
                // This catch must stay before the CancellationException one:
                // TimeoutCancellationException is a subclass of it and would otherwise be
                // rethrown.
                Result.failure(e)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                // Any other error thrown by the use case becomes a failure handled below, not a
                // crash of the coroutine.
                Result.failure(e)
            }

            result
                .onSuccess {
                    // Loading is cleared on both paths before any dialog is shown.
                    setState(publicState.value.copy(isLoading = false))
                    // The dialog content is a composable lambda, and the close button and
                    // dismissal both call dismissAllowingStateLoss.
                    dialogManager.showDialog(BaseDialogFragment.create(
                        ConfluenceScreenKeys.ModalSuccessPasswordChanged,
                        { dialog ->
                            AuthenticationPanel(
                                title = stringResource(R.string.account_settings_password_successfully_changed),
                                image = PawnsImageSource.Drawable(R.drawable.il_account_password_changed),
                                primaryButton = PawnsButtonSource.Text(
                                    DialogText.Resource(R.string.common_close)
                                ),
                                onDismiss = dialog::dismissAllowingStateLoss
                            )
                        }
                    ))
                    AppNavigator.navigateBack(appNavigator)
                }
                .onFailure {
                    setState(publicState.value.copy(isLoading = false))
                    Timber.i(it)
                    // The factory may return null, in which case no dialog appears and the error
                    // is only logged.
                    ErrorDialogFactory.createErrorDialog(
                        errorMessageMapper, it, null, null, 0, null, null, 504
                    )?.let { dialog -> dialogManager.showDialog(dialog) }
                }
        }
    }
}
