/*
 * Fetches lotteries through questsUseCase into _state in the same way: isLoadingLotteries is
 * raised before the call and cleared on both outcomes. A failure is only logged, so the previous
 * lotteries are kept.
 */
package com.galdavex.android.ui.main.quests

import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import logging.Logger

internal suspend fun QuestsViewModel.loadLotteries() {
    _state.value =
        _state.value.copy(
            isLoadingLotteries = true,
        )

    // Timeouts count as failures, any other cancellation is rethrown.
    val result =
        try {
            Result.success(questsUseCase.getLotteries())
        } catch (e: TimeoutCancellationException) {
            Result.failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }

    // Stores the showcasePoints value that is current at success time as lotteriesShowcasePoints,
    // next to the new list.
    result.onSuccess { lotteries ->
        _state.value =
            _state.value.copy(
                isLoadingLotteries = false,
                lotteries = lotteries,
                lotteriesShowcasePoints = _state.value.showcasePoints,
            )
    }.onFailure { throwable ->
        Logger.i(throwable)
        _state.value =
            _state.value.copy(
                isLoadingLotteries = false,
            )
    }
}
