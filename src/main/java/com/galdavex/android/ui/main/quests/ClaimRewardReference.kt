package com.galdavex.android.ui.main.quests

import com.galdavex.android.dto.quests.Quest

/**
 * Callback that forwards a quest to the view model's claimQuestReward, so claiming stays in the
 * view model.
 */
internal class ClaimRewardReference(private val receiver: QuestsViewModel) : (Quest) -> Unit {
    override fun invoke(quest: Quest) = receiver.claimQuestReward(quest)

    // Equal when bound to the same receiver, as a function reference is.
    public override fun hashCode(): Int = receiver.hashCode()
    public override fun equals(other: Any?): Boolean = other is ClaimRewardReference && other.receiver == receiver
}
