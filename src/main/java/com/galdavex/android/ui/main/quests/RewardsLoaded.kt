/*
 * Stores a newly loaded rewards list in the state and may schedule one delayed reload. The reload
 * is timed for when the video-priced wheel reward becomes available. Any earlier countdownJob is
 * cancelled first, so only the latest list drives the timer. The reload runs in viewModelScope,
 * fetches rewards under runWithTimeout and writes them back. It also sets isRewardsLoading to
 * false, and failures are logged.
 */
package com.galdavex.android.ui.main.quests

import androidx.lifecycle.viewModelScope
import com.galdavex.android.dto.quests.QuestsReward
import com.galdavex.android.dto.quests.QuestsRewardPriceType
import com.galdavex.android.dto.quests.QuestsRewardType
import com.galdavex.android.extensions.runWithTimeout
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException
import we.Logger

internal fun QuestsViewModel.onRewardsLoaded(rewards: List<QuestsReward>) {
    update {
        copy(
            rewards = rewards
        )
    }

    countdownJob?.cancel()

    // Only the first wheel reward priced by video counts, and a null or non-positive availableIn
    // schedules nothing.
    rewards.firstOrNull {
        it.type == QuestsRewardType.WHEEL &&
            it.priceType == QuestsRewardPriceType.VIDEO
    }?.availableIn?.let { isFreeAvailableIn ->
        if (isFreeAvailableIn > 0) {
            countdownJob = viewModelScope.launch {
                // Reload the rewards one second after the free video wheel becomes available
                delay((isFreeAvailableIn * 1000L) + 1000)

                if (!isActive) return@launch

                // Timeouts are reported as failures, other cancellations are passed on
                val result: Result<List<QuestsReward>> = try {
                    Result.success(
                        runWithTimeout {
                            questsUseCase.getRewards()
                        }
                    )
                } catch (e: TimeoutCancellationException) {
                    Result.failure(e)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    Result.failure(e)
                }

                result
                    .onSuccess { rewards ->
                        update {
                            copy(
                                rewards = rewards,
                                isRewardsLoading = false,
                                rewardsPage = rewardsPage,
                            )
                        }
                    }
                    .onFailure { e ->
                        Logger.error(e)
                    }
            }
        }
    }
}
