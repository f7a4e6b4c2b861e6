/*
 * Fetches the surveys grid, then the offers grid, and sets isAppGridsLoaded to true on success and
 * failure alike, so a grid error only ends loading early.
 */
package com.galdavex.android.ui.splash

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException

internal suspend fun SplashViewModel.loadAppGrids() {
    // Cancellation is rethrown; a timeout or any other error counts as a failure.
    val result: Result<List<*>> =
        try {
            // If this throws, the offers grid is never fetched; this call's own return value is
            // discarded.
            gridUseCase.fetchSurveysGrid(false)
            Result.success(gridUseCase.fetchOffersGrid(false))
        } catch (e: TimeoutCancellationException) {
            // Listed before the CancellationException catch because a timeout is a subclass of it.
            Result.failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    result
        .onSuccess {
            setState(publicState.value.copy(isAppGridsLoaded = true))
        }
        .onFailure {
            setState(publicState.value.copy(isAppGridsLoaded = true))
        }
}
