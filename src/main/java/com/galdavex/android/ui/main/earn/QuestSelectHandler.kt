/*
 * Forwards a selected quest to the quests view model's selectQuest, with no checks or extra state.
 */
package com.galdavex.android.ui.main.earn

import com.galdavex.android.dto.quests.Quest
import com.galdavex.android.ui.main.quests.QuestsViewModel

private class QuestSelectHandler(private val receiver: QuestsViewModel) : (Quest) -> Unit {
    override fun invoke(p0: Quest) {
        receiver.selectQuest(p0)
    }
}
