/*
 * Fetches a fresh two-factor secret into uiState.secret. The old secret is set to null first, so
 * the UI sees no secret while the request runs.
 */
package com.galdavex.android.ui.main.profile.settings.account.twofactorauth

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch

internal suspend fun EditTwoFactorAuthViewModel.generateSecret() {
    updateState(uiState.value.copy(secret = null))

    val result = try {
        Result.success(setupUseCase.get2FASecret())
    } catch (e: TimeoutCancellationException) {
        Result.failure(e)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }

    result.fold(
        onSuccess = { secret ->
            updateState(
                uiState.value.copy(
                    secret = secret
                )
            )
        },
        onFailure = { error ->
            showError(error) { viewModelScope.launch { generateSecret() } }
        }
    )
}
