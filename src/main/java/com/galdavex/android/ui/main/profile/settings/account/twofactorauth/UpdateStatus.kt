/*
 * Reloads the user through verifyUseCase to check whether two-factor auth is now enabled, showing
 * loading during the request.
 */
package com.galdavex.android.ui.main.profile.settings.account.twofactorauth

import androidx.lifecycle.viewModelScope
import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.google.android.gms.internal.mlkit_common.a_2
import com.galdavex.android.navigator.navigateBack
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import modal.Modal

private suspend fun EditTwoFactorAuthViewModel.updateStatus() {
    updateState(uiState.value.copy(isPrimaryActionLoading = true))

    val result = try {
        Result.success(verifyUseCase.getUser())
    } catch (e: TimeoutCancellationException) {
        Result.failure(e)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }

    result.fold(
        onSuccess = { user ->
            updateState(uiState.value.copy(isPrimaryActionLoading = false))
            if (user.authentication.isEnabled) {
                // The enabled modal is requested first, and only then does the screen navigate
                // back.
                a_2.v(
                    Modal.Companion,
                    ConfluenceScreenKeys.ModalSuccess2faEnabled,
                    TwoFactorAuthModalContents.enabledContent,
                    modalManager,
                    6
                )
                navigator.navigateBack()
            }
        },
        onFailure = { error ->
            showError(error) { viewModelScope.launch { updateStatus() } }
        }
    )
}
