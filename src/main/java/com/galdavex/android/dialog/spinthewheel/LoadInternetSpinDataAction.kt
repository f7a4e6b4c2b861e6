/*
 * Loads the sharing-time wheel reward to fill the internet-spin countdown. The constructor flag
 * decides whether the loading indicator shows, and it is set back to false on every outcome that
 * finishes. If a matching reward exists, secondsLeft and sharingTimeRequired come from its price
 * and progress. If none exists or the fetch fails, both are set to zero. Errors are only logged
 * and no modal is shown, while cancellation other than a timeout is rethrown.
 */
package com.galdavex.android.dialog.spinthewheel

import com.galdavex.android.dto.quests.QuestsRewardPriceType
import com.galdavex.android.dto.quests.QuestsRewardType
import kotlinx.coroutines.TimeoutCancellationException
import logging.Logger
import java.util.concurrent.CancellationException

internal class LoadInternetSpinDataAction(
    private val viewModel: SpinTheWheelViewModel,
    private val isLoadingVisible: Boolean,
) {

    suspend operator fun invoke() {
        viewModel.setState(
            viewModel.state.value.copy(
                isInternetSpinLoadingVisible = isLoadingVisible,
            )
        )

        val rewards = try {
            viewModel.getQuestsRewardsUseCase.getRewards(
                listOf(QuestsRewardType.WHEEL),
                listOf(QuestsRewardPriceType.SHARING_TIME),
            )
        } catch (error: TimeoutCancellationException) {
            handleError(error)
            return
        } catch (error: CancellationException) {
            throw error
        } catch (error: Throwable) {
            handleError(error)
            return
        }

        // Progress is not filtered here, so a partly earned reward still counts. For example, a
        // price of 300 with progress 120 gives secondsLeft 180 and sharingTimeRequired 300, and a
        // null progress counts as 0.
        val sharingTimeReward = rewards.firstOrNull {
            it.type == QuestsRewardType.WHEEL &&
                    it.priceType == QuestsRewardPriceType.SHARING_TIME
        }

        if (sharingTimeReward != null) {
            viewModel.setState(
                viewModel.state.value.copy(
                    secondsLeft = sharingTimeReward.price - (sharingTimeReward.progress ?: 0),
                    sharingTimeRequired = sharingTimeReward.price,
                    isInternetSpinLoadingVisible = false,
                )
            )
        } else {
            viewModel.setState(
                viewModel.state.value.copy(
                    isInternetSpinLoadingVisible = false,
                    secondsLeft = 0,
                    sharingTimeRequired = 0,
                )
            )
        }
    }

    private fun handleError(error: Throwable) {
        Logger.error(error)
        viewModel.setState(
            viewModel.state.value.copy(
                isInternetSpinLoadingVisible = false,
                secondsLeft = 0,
                sharingTimeRequired = 0,
            )
        )
    }

}
