/*
 * Shows the reward dialog after a spin. It then picks which reward data to reload from the spun
 * option's type and the reward's eligibility. It emits those topics together as one refresh
 * request.
 */
package com.galdavex.android.dialog.spinthewheel

import androidx.lifecycle.viewModelScope
import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.dialog.BaseDialogFragment
import com.galdavex.android.dto.quests.QuestsReward
import com.galdavex.android.dto.quests.QuestsRewardOption
import com.galdavex.android.dto.quests.QuestsRewardType
import com.galdavex.android.dto.rewards.RewardsRefresh
import kotlinx.coroutines.launch
import purchase.BuyRewardResult

internal suspend fun SpinTheWheelViewModel.applyRewardRefresh(
    spinnedOption: QuestsRewardOption,
    reward: QuestsReward?,
    rewardBoughtResponse: BuyRewardResult,
    isFullscreenDialogAvailable: Boolean,
) {
    dialogManager.showDialog(
        BaseDialogFragment.newInstance(ConfluenceScreenKeys.ModalSpinTheWheelReward) {
            SpinTheWheelRewardDialog(rewardBoughtResponse, this@applyRewardRefresh, isFullscreenDialogAvailable)
        }
    )
    // A set, so a topic that two rules add is emitted once.
    val topicsToRefresh = mutableSetOf<RewardsRefresh>()
    if (spinnedOption.type == QuestsRewardType.BALANCE) {
        safeCall {
            balanceRefreshUseCase(true)
        }
    }
    if (spinnedOption.type == QuestsRewardType.LOTTERY_TICKET) {
        topicsToRefresh.add(RewardsRefresh.TAB_WINS)
    }
    // For example, BALANCE with a null reward adds only TAB_QUESTS, because the balance is
    // refreshed directly above. POINTS with an eligible reward adds only GEMS.
    if (spinnedOption.type == QuestsRewardType.EARNING_BOOST || reward == null || !reward.isEligible) {
        topicsToRefresh.add(RewardsRefresh.TAB_QUESTS)
    }
    if (spinnedOption.type == QuestsRewardType.POINTS || (reward != null && reward.isEligible)) {
        topicsToRefresh.add(RewardsRefresh.GEMS)

        if (spinnedOption.type == QuestsRewardType.POINTS) {
            // The gems fetch is launched, not awaited, so the emit below can run before it
            // finishes.
            viewModelScope.launch {
                safeCall {
                    gemsUseCase.fetchGems()
                }.onFailure { au.a_2.a.m(it) }
            }
        }
    }

    if (topicsToRefresh.isNotEmpty()) {
        // tryEmit does not suspend, and its result is ignored here.
        refreshEvents.refreshRequests.tryEmit(topicsToRefresh.toList())
    }
}
