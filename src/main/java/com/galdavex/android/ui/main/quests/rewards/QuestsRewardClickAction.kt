/*
 * Turns a reward click into a no-argument callback that passes the stored reward and a readiness
 * flag to onRewardClick.
 */
package com.galdavex.android.ui.main.quests.rewards

import com.galdavex.android.dto.quests.QuestsReward
import kotlin.jvm.internal.Lambda

internal class QuestsRewardClickAction(
    private val onRewardClick: (QuestsReward, Boolean) -> Unit,
    private val reward: QuestsReward,
    private val availableIn: Int?
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        val function = onRewardClick
        val clickedReward = reward
        // With availableIn of 45 the flag is false, while null or 0 gives true.
        val remaining = availableIn
        // The flag tells whether the reward has no waiting time left
        function.invoke(clickedReward, remaining == null || remaining == 0)
    }
}
