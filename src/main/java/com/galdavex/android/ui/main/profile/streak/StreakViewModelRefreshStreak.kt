/*
 * Sets isLoading, fetches the streak and stores it, clearing isLoading either way. A failure is
 * logged instead of thrown.
 */
package com.galdavex.android.ui.main.profile.streak

import com.galdavex.android.dto.streak.Streak
import kotlinx.coroutines.TimeoutCancellationException
import logging.Logger
import java.util.concurrent.CancellationException

internal suspend fun StreakViewModel.refreshStreak() {
    setState(uiState.value.copy(isLoading = true))

    // Cancellation is rethrown, but a timeout counts as a failed load
    val result: Result<Streak> = try {
        Result.success(streakUseCase.getStreak())
    } catch (e: TimeoutCancellationException) {
        Result.failure(e)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
    result.fold(
        onSuccess = { streak ->
            setState(uiState.value.copy(isLoading = false, streak = streak))
            if (uiState.value.isSharePending) {
                onShareClick()
            }
        },
        onFailure = { error ->
            setState(uiState.value.copy(isLoading = false))
            Logger.instance.log(error)
        }
    )
}
