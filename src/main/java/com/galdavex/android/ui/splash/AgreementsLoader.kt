/*
 * Fetches the agreements into the public state. On failure, a user who has already agreed gets
 * isAgreementsLoaded set with the agreements left unchanged, while one who has not gets an error
 * modal and the flag stays false.
 */
package com.galdavex.android.ui.splash

import com.galdavex.android.dto.Agreements
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import timber.log.Timber

internal suspend fun SplashViewModel.loadAgreements() {
    // Cancellation is rethrown; a timeout or any other error counts as a failure.
    val result: Result<Agreements> =
        try {
            Result.success(settingsUseCase.getAgreements().data)
        } catch (e: TimeoutCancellationException) {
            // This catch must come before the CancellationException one, because
            // TimeoutCancellationException is a subclass of it and would otherwise be rethrown.
            Result.failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    result
        .onSuccess { agreements ->
            setState(
                publicState.value.copy(
                    agreements = agreements,
                    isAgreementsLoaded = true,
                ),
            )
        }
        .onFailure { throwable ->
            Timber.i(throwable)
            val settings = preferenceStore.getData()
            // The agreement flag is read from the stored settings, not from the public state.
            if (!settings.isAgreedToAgreements) {
                showErrorModal()
            } else {
                setState(publicState.value.copy(isAgreementsLoaded = true))
            }
        }
}
