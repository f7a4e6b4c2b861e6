/*
 * Fetches the points summary through questsUseCase into _state, raising isLoadingPoints around the
 * call and clearing it on both outcomes. A failure is only logged, and the earlier points stay.
 */
package com.galdavex.android.ui.main.quests

import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import logging.Logger

internal suspend fun QuestsViewModel.loadPoints() {
    _state.value =
        _state.value.copy(
            isLoadingPoints = true,
        )

    // Timeouts count as failures, any other cancellation is rethrown.
    val result =
        try {
            Result.success(questsUseCase.getPoints())
        } catch (e: TimeoutCancellationException) {
            Result.failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }

    result.onSuccess { points ->

        val showcasePoints = _state.value.showcasePoints
        // The first three components are passed positionally to copy, so they fill the first three
        // properties of the existing points object, and their order must match.
        val (total, available, summary) = points

        _state.value =
            _state.value.copy(
                isLoadingPoints = false,
                points = _state.value.points.copy(total, available, summary),
                pointsShowcasePoints = showcasePoints,
            )
    }.onFailure { throwable ->
        Logger.i(throwable)
        _state.value =
            _state.value.copy(
                isLoadingPoints = false,
            )
    }
}
