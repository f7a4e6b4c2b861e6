/*
 * Runs the internet spin: it sets a progress flag, fetches wheel rewards priced in points or
 * sharing time, then fetches gems, and applies the result. A sharing-time reward with no progress
 * becomes the current reward, and the wheel and its countdown are refreshed. Without one, the
 * internet-spin stories screen opens. A failure at either fetch logs the error, clears the flag
 * and shows an error modal, and cancellation is passed on. Every path that finishes resets
 * isInternetSpinInProgress.
 */
package com.galdavex.android.dialog.spinthewheel

import com.galdavex.android.dto.Screen
import com.galdavex.android.dto.quests.QuestsReward
import com.galdavex.android.dto.quests.QuestsRewardPriceType
import com.galdavex.android.dto.quests.QuestsRewardType
import com.galdavex.android.ui.stories.StoriesCollection
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.update
import logging.Logger
import java.util.concurrent.CancellationException

internal class LoadAndShowInternetSpinAction(
    private val viewModel: SpinTheWheelViewModel,
) {

    suspend operator fun invoke() {
        viewModel.setState(
            viewModel.state.value.copy(
                isInternetSpinInProgress = true,
            )
        )

        // TimeoutCancellationException is a subclass of CancellationException, so it is caught
        // first and treated as an ordinary failure. Any other cancellation is rethrown so
        // coroutine cancellation still propagates.
        val rewards = try {
            viewModel.getQuestsRewardsUseCase.getRewards(
                listOf(QuestsRewardType.WHEEL),
                listOf(QuestsRewardPriceType.POINTS, QuestsRewardPriceType.SHARING_TIME),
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

        // Only rewards with progress == null qualify, so a sharing-time reward that has any
        // progress recorded is skipped. firstOrNull takes the first match in the returned order,
        // and likewise for pointsReward.
        val sharingTimeReward = rewards.firstOrNull {
            it.type == QuestsRewardType.WHEEL &&
                    it.priceType == QuestsRewardPriceType.SHARING_TIME &&
                    it.progress == null
        }

        val pointsReward = rewards.firstOrNull {
            it.type == QuestsRewardType.WHEEL &&
                    it.priceType == QuestsRewardPriceType.POINTS &&
                    it.progress == null
        }

        // The gems result is not used here; a failure stops the action before any reward is
        // applied.
        try {
            viewModel.getGemsUseCase.getGems()
        } catch (error: TimeoutCancellationException) {
            handleError(error)
            return
        } catch (error: CancellationException) {
            throw error
        } catch (error: Throwable) {
            handleError(error)
            return
        }

        applyResult(sharingTimeReward, pointsReward)
    }

    private fun applyResult(
        sharingTimeReward: QuestsReward?,
        pointsReward: QuestsReward?,
    ) {
        if (sharingTimeReward != null) {
            // Both rewards are stored in one update before refreshWheel is called; pointsReward
            // may be null.
            viewModel.mutableState.update {
                it.copy(
                    currentWheelOfFortuneReward = sharingTimeReward,
                    lastAvailableWheelOfFortuneReward = pointsReward,
                )
            }
            viewModel.refreshWheel()
            // progress is always null here because of the filter, so secondsLeft equals the price.
            // For example, a price of 300 gives secondsLeft 300 and sharingTimeRequired 300.
            viewModel.setState(
                viewModel.state.value.copy(
                    isInternetSpinInProgress = false,
                    secondsLeft = sharingTimeReward.price - (sharingTimeReward.progress ?: 0),
                    sharingTimeRequired = sharingTimeReward.price,
                )
            )
        } else {
            viewModel.navigator.navigate(
                Screen.Stories(
                    StoriesCollection.SpinTheWheelInternet,
                    null,
                ),
                null,
            )
            viewModel.setState(
                viewModel.state.value.copy(
                    isInternetSpinInProgress = false,
                )
            )
        }
    }

    /**
     * Shared by both fetches: it logs the error, clears the progress flag and shows an error modal
     * built from the error.
     */
    private fun handleError(error: Throwable) {
        Logger.error(error)
        viewModel.setState(
            viewModel.state.value.copy(
                isInternetSpinInProgress = false,
            )
        )
        viewModel.modalManager.show(
            viewModel.errorModalFactory.create(error),
        )
    }

}
