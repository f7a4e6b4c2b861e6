/*
 * Adapts a quest callback to the quests view model, passing each tapped quest straight to
 * handleQuest.
 */
package com.galdavex.android.ui.main.earn

import com.galdavex.android.dto.quests.Quest
import com.galdavex.android.ui.main.quests.QuestsViewModel

private class QuestHandler(private val receiver: QuestsViewModel) : (Quest) -> Unit {
    override fun invoke(p0: Quest) {
        receiver.handleQuest(p0)
    }
}
