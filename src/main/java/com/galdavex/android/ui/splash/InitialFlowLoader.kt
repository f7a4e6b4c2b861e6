/*
 * Syncs the initial flow from the backend and then sets isInitialFlowLoaded to true, whether the
 * sync succeeded or failed.
 */
package com.galdavex.android.ui.splash

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException

internal suspend fun SplashViewModel.loadInitialFlow() {
    // Cancellation is rethrown; a timeout or any other error counts as a failure.
    val result: Result<Unit> =
        try {
            // Nothing is read from this call here; only the loaded flag changes below.
            configUseCase.syncInitialFlowFromBackend()
            Result.success(Unit)
        } catch (e: TimeoutCancellationException) {
            // Must precede the CancellationException catch, since timeouts subclass it.
            Result.failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    result
        .onSuccess {
            setState(publicState.value.copy(isInitialFlowLoaded = true))
        }
        .onFailure {
            setState(publicState.value.copy(isInitialFlowLoaded = true))
        }
}
