/*
 * Buys a quest reward for QuestsViewModel. It first records the reward id as awaiting
 * confirmation, then calls the use case. On success it subtracts the price from the shown points
 * and, if a response came back, launches the success display in the view model's scope. On failure
 * it clears the pending id, shows the mapped error dialog and passes the throwable to a_2.a.i.
 */
package com.galdavex.android.ui.main.quests

import androidx.lifecycle.viewModelScope
import com.galdavex.android.dto.quests.QuestsReward
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import we.a_2

internal class BuyRewardConfirmCoroutine(
    private val viewModel: QuestsViewModel,
    private val reward: QuestsReward,
) {
    suspend operator fun invoke() = with(viewModel) {
        setState {
            copy(
                confirmationRewardId = reward.id,
            )
        }
        // Timeouts count as failures, any other cancellation is propagated
        val result = try {
            Result.success(questsUseCase.buyReward(reward.id))
        } catch (e: TimeoutCancellationException) {
            Result.failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        result.onSuccess { response ->
            setState {
                copy(
                    points = points.copy(amount = points.amount - reward.price)
                )
            }
            // A null response still keeps the deducted points; only the success display is
            // skipped.
            if (response != null) {
                viewModelScope.launch {
                    showQuestRewardBoughtSuccessfully(reward.type, response)
                }
            }
        }.onFailure {
            setState {
                copy(
                    confirmationRewardId = null,
                )
            }
            dialogManager.show(errorMapper.map(it))
            a_2.a.i(it)
        }
    }
}
