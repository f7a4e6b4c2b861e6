package com.galdavex.android.ui.main.quests

import com.galdavex.android.dto.quests.Quest

/**
 * Callback that forwards a clicked quest to the view model's onQuestClick, with no other work of
 * its own.
 */
internal class QuestClickReference(private val receiver: QuestsViewModel) : (Quest) -> Unit {
    override fun invoke(quest: Quest) = receiver.onQuestClick(quest)

    // Equal when bound to the same receiver, as a function reference is.
    public override fun hashCode(): Int = receiver.hashCode()
    public override fun equals(other: Any?): Boolean = other is QuestClickReference && other.receiver == receiver
}
