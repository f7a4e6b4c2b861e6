/*
 * After a successful reward purchase, shows the fullscreen bought dialog built from the purchase
 * response, then refreshes the quests state that matches the reward type. Balance rewards trigger
 * an optimistic balance update. Points, lottery and earning-boost rewards zero their loadedAt
 * timestamps. Points are reloaded at once, while rewards reload only when the Rewards tab is
 * showing.
 */
package com.galdavex.android.ui.main.quests

import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.dialog.FullscreenDialogFragment
import com.galdavex.android.dto.quests.QuestsRewardType
import com.galdavex.android.dto.quests.QuestsTab
import kotlinx.coroutines.TimeoutCancellationException
import rewards.RewardPurchaseResponse
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun QuestsViewModel.showQuestRewardBoughtSuccessfully(
    type: QuestsRewardType,
    response: RewardPurchaseResponse,
) {
    dialogManager.show(
        FullscreenDialogFragment.create(
            key = ConfluenceScreenKeys.ModalQuestRewardBought,
            content = {
                QuestRewardBoughtContent(
                    purchase = response,
                    viewModel = this,
                )
            },
        )
    )

    if (type == QuestsRewardType.BALANCE) {
        // Failures of the balance refresh are ignored, cancellation is passed on
        try {
            // Timeouts are swallowed because TimeoutCancellationException, a subclass of
            // CancellationException, is caught first, while any other cancellation is rethrown so
            // the coroutine still stops.
            usecase.updateBalance(useOptimisticIncrease = true)
        } catch (e: TimeoutCancellationException) {
            // ignored
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // ignored
        }
    }

    if (type == QuestsRewardType.POINTS) {
        updateState(
            state.value.copy(
                pointsLoadedAt = 0,
            )
        )
        loadPoints(emitUpdates = false)
    }

    if (type == QuestsRewardType.LOTTERY_TICKET) {
        updateState(
            state.value.copy(
                lotteryLoadedAt = 0,
            )
        )
    }

    if (type == QuestsRewardType.EARNING_BOOST) {
        updateState(
            state.value.copy(
                rewardsLoadedAt = 0,
            )
        )
        // On any other tab, the zeroed rewardsLoadedAt is left in state and nothing loads now.
        if (state.value.tab == QuestsTab.REWARDS) {
            loadRewards()
        }
    }
}
