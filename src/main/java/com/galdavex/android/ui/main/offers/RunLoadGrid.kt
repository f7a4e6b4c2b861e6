/*
 * Loads the offers grid into state, or emits a failure effect, then appends grid items and, on
 * first load, shows the permissions prompt one second later.
 */
package com.galdavex.android.ui.main.offers

import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay

internal suspend fun OffersViewModel.runLoadGrid(isInitial: Boolean) {
    updateState(OffersEffect.LoadingGrid)
    val result = try {
        Result.success(gridUseCase.fetchOffersGrid(shouldManageLoadingState = false))
    } catch (ex: TimeoutCancellationException) {
        Result.failure(ex)
    } catch (ex: CancellationException) {
        throw ex
    } catch (ex: Throwable) {
        Result.failure(ex)
    }
    result.onSuccess { grid -> updateState(OffersStateCopier.UpdateGrid(grid)) }
    result.onFailure { updateState(OffersEffect.FailedToGetProperties) }
    // Runs after both success and failure.
    addGridItems(shouldManageLoadingState = false)

    if (isInitial) {
        delay(1000)
        updateState(OffersEffect.ShowAllPermissions)
    }
}
