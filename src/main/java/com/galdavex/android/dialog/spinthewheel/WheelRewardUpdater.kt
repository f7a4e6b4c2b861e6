/*
 * Replaces a video-priced current reward with the first time-priced WHEEL reward whose availableAt
 * is null, unless the reward is locked.
 */
package com.galdavex.android.dialog.spinthewheel

import com.galdavex.android.dto.quests.QuestsReward
import com.galdavex.android.dto.quests.QuestsRewardPriceType
import com.galdavex.android.dto.quests.QuestsRewardType

internal suspend fun SpinTheWheelViewModel.handleQuestRewards(rewards: List<QuestsReward>) {
    // With no current reward, nothing changes even if a matching reward exists.
    val current = stateFlow.value.reward ?: return
    val wheelReward = rewards.firstOrNull {
        it.type == QuestsRewardType.WHEEL
                && it.priceType == QuestsRewardPriceType.TIME
                && it.availableAt == null
    }
    if (current.priceType == QuestsRewardPriceType.VIDEO && wheelReward != null) {
        val isRewardLocked = stateFlow.value.isRewardLocked
        if (!isRewardLocked) {
            updateState(stateFlow.value.copy(reward = wheelReward))
        }
    }
}
