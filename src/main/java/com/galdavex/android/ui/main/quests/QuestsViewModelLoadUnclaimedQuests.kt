/*
 * Fetches the unclaimed quests and stores them in the UI state, with isUnclaimedLoading set for
 * the duration. A failed request is logged and only clears the flag.
 */
package com.galdavex.android.ui.main.quests

import kotlinx.coroutines.TimeoutCancellationException
import java.util.concurrent.CancellationException
import we.a_2.a as logger

internal suspend fun QuestsViewModel.loadUnclaimedQuests() {
    updateUiState(uiState.value.copy(isUnclaimedLoading = true))

    val unclaimed = try {
        questsUseCase.getUnclaimedQuests()
    } catch (throwable: Throwable) {
        // Timeouts are reported as failures; other cancellations propagate.
        if (throwable is CancellationException && throwable !is TimeoutCancellationException) throw throwable
        logger.i(throwable)
        updateUiState(uiState.value.copy(isUnclaimedLoading = false))
        return
    }

    val current = uiState.value
    updateUiState(
        current.copy(
            isUnclaimedLoading = false,
            hasUnclaimed = true,
            unclaimedQuests = unclaimed,
            unclaimedCount = unclaimed.size,
            unclaimedPointsLimit = current.pointsLimit
        )
    )
}
