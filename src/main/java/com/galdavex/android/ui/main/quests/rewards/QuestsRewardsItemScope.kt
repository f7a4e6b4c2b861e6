/*
 * Draws one reward entry from an item-scoped lambda, working out from the shared state whether
 * this reward is being bought and how much waiting time remains. The reward and callback are fixed
 * at creation, but the state fields are read again on every call.
 */
package com.galdavex.android.ui.main.quests.rewards

import androidx.compose.runtime.d
import com.galdavex.android.dto.quests.QuestsReward
import com.microsoft.clarity.Pa.e
import com.microsoft.clarity.Z.g
import com.microsoft.clarity.sd.c
import kotlin.jvm.internal.Lambda

internal class QuestsRewardsItemScope(
    private val reward: QuestsReward,
    private val onRewardClick: (QuestsReward, Boolean) -> Unit,
    private val state: e
) : Lambda<Unit>(3), c {

    override fun invoke(itemScope: Any?, composer: Any?, changedFlags: Any?): Any? {
        val composerArg = composer as g
        val changed = (changedFlags as Number).toInt()
        // Masked flags equal to 16 plus C() returning true make it call Q() and return without
        // recomputing anything.
        if ((changed and 81) == 16) {
            val skippingComposer = composerArg as d
            if (skippingComposer.C()) {
                skippingComposer.Q()
                return Unit
            }
        }
        val item = reward
        val function = onRewardClick
        val buyingId = state.f
        val id = item.id
        // Only the reward whose id equals state.f shows loading, and a null f marks none.
        val isBuyLoading = buyingId != null && buyingId == id
        // Shortens the waiting time by state.A - state.t, never below zero
        val availableIn: Int? = if (reward.availableIn == null) {
            null
        } else {
            // With availableIn 300, A 1050 and t 1000 the result is 250; with A 1400 it is -100,
            // which is clamped to 0.
            val remaining = reward.availableIn!! - (state.A - state.t)
            if (remaining >= 0) remaining else 0
        }
        QuestsRewardItem(item, function, isBuyLoading, availableIn, composerArg, 8, 0)
        return Unit
    }
}
