/*
 * Loads the quests configuration into the view model's UI state, with isLoading set for the
 * duration of the request. A failed request is logged and only clears the flag, so the earlier
 * counts and points stay as they were. A successful one folds the response into the current state.
 * The rate and the quest count are replaced, hasUnclaimed can only turn true, and points are
 * merged.
 */
package com.galdavex.android.ui.main.quests

import com.galdavex.android.dto.quests.QuestsPoints
import kotlinx.coroutines.TimeoutCancellationException
import java.util.concurrent.CancellationException
import we.a_2.a as logger

internal suspend fun QuestsViewModel.loadQuestsConfig() {
    updateUiState(uiState.value.copy(isLoading = true))

    val configResponse = try {
        questsUseCase.getQuestsConfig()
    } catch (throwable: Throwable) {
        // Timeouts are reported as failures; other cancellations propagate.
        if (throwable is CancellationException && throwable !is TimeoutCancellationException) throw throwable
        logger.i(throwable)
        updateUiState(uiState.value.copy(isLoading = false))
        return
    }

    // The state is re-read after the suspending call, so changes made while the request ran are
    // kept in the copy.
    val current = uiState.value
    // The flag is sticky: if it was already true and the response reports 0 unclaimed, it stays
    // true.
    val hasUnclaimed = current.hasUnclaimed || configResponse.unclaimedCount > 0
    val updatedPoints = QuestsPoints.merge(current.points, configResponse.points)

    updateUiState(
        current.copy(
            isLoading = false,
            unclaimedCount = configResponse.unclaimedCount,
            pointsRate = configResponse.pointsRate,
            questsCount = configResponse.questsCount,
            hasUnclaimed = hasUnclaimed,
            points = updatedPoints,
            pointsLimit = current.pointsLimit
        )
    )
}
