/*
 * Loads one page of points history through questsUseCase and appends it to _state.pointsHistory.
 * With reset, the history is first replaced by an empty QuestsPointsHistory, so the request uses
 * that object's default page; otherwise the stored page is requested. Each success advances page
 * by one and recomputes canLoadMore, and a failure is only logged.
 */
package com.galdavex.android.ui.main.quests

import com.galdavex.android.dto.quests.QuestsPointsHistory
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import logging.Logger

internal suspend fun QuestsViewModel.loadPointsHistory(reset: Boolean) {
    if (reset) {
        _state.value =
            _state.value.copy(
                isLoadingPointsHistory = true,
                pointsHistory = QuestsPointsHistory(),
            )
    } else {
        _state.value =
            _state.value.copy(
                isLoadingPointsHistory = true,
            )
    }

    // Timeouts count as failures, any other cancellation is rethrown.
    val result =
        try {
            Result.success(questsUseCase.getPointsHistory(_state.value.pointsHistory.page))
        } catch (e: TimeoutCancellationException) {
            Result.failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }

    // For example, fetching page 2 with a lastPage of 3 sets page to 3 and canLoadMore to true;
    // with a lastPage of 2, canLoadMore becomes false. Stored items that are null count as empty
    // before the new items are appended.
    result.onSuccess { pointsHistory ->
        val newPage = _state.value.pointsHistory.page + 1
        _state.value =
            _state.value.copy(
                isLoadingPointsHistory = false,
                pointsHistory =
                    QuestsPointsHistory(
                        page = newPage,
                        items = _state.value.pointsHistory.items.orEmpty() + pointsHistory.items,
                        canLoadMore = pointsHistory.pagination.lastPage >= newPage,
                    ),
            )
    }.onFailure { throwable ->
        Logger.i(throwable)
        _state.value =
            _state.value.copy(
                isLoadingPointsHistory = false,
            )
    }
}
