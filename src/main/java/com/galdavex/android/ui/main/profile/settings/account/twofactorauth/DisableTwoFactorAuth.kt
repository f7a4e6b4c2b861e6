/*
 * Turns off two-factor authentication with the given verification code. Loading is shown first and
 * cleared on both outcomes; success navigates back and then passes the disabled modal contents and
 * modalManager to a_2.v, while failure hands the error and the caller's retry callback to
 * showError.
 */
package com.galdavex.android.ui.main.profile.settings.account.twofactorauth

import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.navigator.navigateBack
import com.google.android.gms.internal.mlkit_common.a_2
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import modal.Modal

private suspend fun EditTwoFactorAuthViewModel.disableTwoFactorAuth(
    verificationCode: String,
    onTryAgainClick: (() -> Unit)?
) {
    updateState(uiState.value.copy(isPrimaryActionLoading = true))

    // TimeoutCancellationException is caught before its parent CancellationException, so a timeout
    // becomes a failure result. Any other cancellation is rethrown so the coroutine still stops.
    val result = try {
        Result.success(setupUseCase.disable2FA(verificationCode))
    } catch (e: TimeoutCancellationException) {
        Result.failure(e)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }

    result.fold(
        onSuccess = {
            updateState(uiState.value.copy(isPrimaryActionLoading = false))
            navigator.navigateBack()
            a_2.v(
                Modal.Companion,
                ConfluenceScreenKeys.ModalSuccess2faDisabled,
                TwoFactorAuthModalContents.disabledContent,
                modalManager,
                6
            )
        },
        onFailure = { error ->
            updateState(uiState.value.copy(isPrimaryActionLoading = false))
            showError(error, onTryAgainClick)
        }
    )
}
