/*
 * Marks the leaderboard as loading and fetches both weeks. On success it stores them with a chosen
 * period. On failure it logs the error and sets the leaderboard to null. The loading flag is reset
 * on both paths.
 */
package com.galdavex.android.ui.main.earn

import com.galdavex.android.dto.leaderboard.EarnLeaderboardPeriod

import kotlin.coroutines.cancellation.CancellationException

import kotlinx.coroutines.TimeoutCancellationException

import leaderboard.EarnLeaderboardState
import logging.Logger

internal suspend fun EarnViewModel.fetchLeaderboard() {
    setState(state.value.copy(isLeaderboardLoading = true))
    // Timeouts are reported as failures, any other cancellation is passed on.
    val result = try {
        Result.success(leaderboardUseCase.execute())
    } catch (e: TimeoutCancellationException) {
        // This catch must come before the CancellationException one, because
        // TimeoutCancellationException is its subclass and would otherwise be rethrown.
        Result.failure(e)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
    result
        .onSuccess { data ->
            val period =
                if (data.thisWeek != null) EarnLeaderboardPeriod.CURRENT_WEEK else EarnLeaderboardPeriod.LAST_WEEK
            // The period is CURRENT_WEEK whenever thisWeek is non-null. Otherwise it is LAST_WEEK,
            // even if lastWeek is also null.
            setState(
                state.value.copy(
                    isLeaderboardLoading = false,
                    leaderboard = EarnLeaderboardState(data.thisWeek, data.lastWeek, period)
                )
            )
        }
        .onFailure { error ->
            Logger.error(error)
            setState(state.value.copy(isLeaderboardLoading = false, leaderboard = null))
        }
}
