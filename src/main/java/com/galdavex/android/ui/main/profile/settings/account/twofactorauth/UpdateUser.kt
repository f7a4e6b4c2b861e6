/*
 * Refreshes the user from verifyUseCase without touching UI state. The loaded user is discarded,
 * and only a failure is acted on.
 */
package com.galdavex.android.ui.main.profile.settings.account.twofactorauth

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import timber.log.Timber

/**
 * Force the app to update user info; a failure is only logged.
 */
private suspend fun EditTwoFactorAuthViewModel.updateUser() {
    // Cancellation other than a timeout is rethrown, so a cancelled caller is not logged as an
    // error.
    val result = try {
        Result.success(verifyUseCase.getUser())
    } catch (e: TimeoutCancellationException) {
        Result.failure(e)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }

    result.onFailure { error ->
        Timber.i(error)
    }
}
