/*
 * Fetches available quest groups through questsUseCase into _state, raising
 * isLoadingAvailableQuests before the call and clearing it on either outcome. A failure is only
 * logged, so the earlier questGroups stay in place.
 */
package com.galdavex.android.ui.main.quests

import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import logging.Logger

internal suspend fun QuestsViewModel.loadAvailableQuestGroups() {
    _state.value =
        _state.value.copy(
            isLoadingAvailableQuests = true,
        )

    // Timeouts count as failures, any other cancellation is rethrown.
    val result =
        try {
            Result.success(questsUseCase.getAvailableQuestGroups())
        } catch (e: TimeoutCancellationException) {
            // This catch sits before the CancellationException one because a timeout is itself a
            // cancellation and would otherwise be rethrown.
            Result.failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }

    // An empty group is kept only when it is repeatable and has a non-null repeatInterval.
    result.onSuccess { questGroups ->
        _state.value =
            _state.value.copy(
                isLoadingAvailableQuests = false,
                questGroups = questGroups.filter { !it.quests.isEmpty() || (it.isRepeatable && it.repeatInterval != null) },
                questGroupsShowcasePoints = _state.value.showcasePoints,
            )
    }.onFailure { throwable ->
        Logger.i(throwable)
        _state.value =
            _state.value.copy(
                isLoadingAvailableQuests = false,
            )
    }
}
