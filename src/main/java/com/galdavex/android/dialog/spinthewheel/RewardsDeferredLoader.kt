/*
 * Fetches the wheel rewards priced in time or in points through the view model's rewards use case.
 * It wraps the outcome in a Result, so callers can await it without handling exceptions.
 */
package com.galdavex.android.dialog.spinthewheel

import com.galdavex.android.dto.quests.QuestsRewardPriceType
import com.galdavex.android.dto.quests.QuestsRewardType

import java.util.concurrent.CancellationException

import kotlinx.coroutines.TimeoutCancellationException

internal class RewardsDeferredLoader(private val viewModel: SpinTheWheelViewModel) {
    // Timeouts are reported as failures; any other cancellation is propagated
    suspend fun load() = try {
        Result.success(
            viewModel.questRewardsUseCase.getRewards(
                rewardTypes = listOf(QuestsRewardType.WHEEL),
                priceTypes = listOf(
                    QuestsRewardPriceType.TIME,
                    QuestsRewardPriceType.POINTS
                )
            )
        )
    } catch (e: TimeoutCancellationException) {
        // This branch sits ahead of the general cancellation catch, because a timeout is itself a
        // cancellation and would otherwise be rethrown.
        Result.failure(e)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
}
