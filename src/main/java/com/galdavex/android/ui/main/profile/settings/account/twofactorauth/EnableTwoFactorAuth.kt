/*
 * Checks the code held in uiState against the pending two-factor secret using validate2FASecret.
 * Loading is shown during the request and cleared on both outcomes.
 */
package com.galdavex.android.ui.main.profile.settings.account.twofactorauth

import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.google.android.gms.internal.mlkit_common.a_2
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import modal.Modal

private suspend fun EditTwoFactorAuthViewModel.enableTwoFactorAuth() {
    updateState(uiState.value.copy(isPrimaryActionLoading = true))

    val result = try {
        // The code is read from state at this moment, so it must already be stored before this
        // function runs.
        Result.success(setupUseCase.validate2FASecret(uiState.value.code))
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
            a_2.v(
                Modal.Companion,
                ConfluenceScreenKeys.ModalSuccess2faEmail,
                TwoFactorAuthModalContents.emailSentContent,
                modalManager,
                6
            )
        },
        onFailure = { error ->
            updateState(
                uiState.value.copy(
                    code = "",
                    isPrimaryActionLoading = false
                )
            )
            showError(error, null)
        }
    )
}
