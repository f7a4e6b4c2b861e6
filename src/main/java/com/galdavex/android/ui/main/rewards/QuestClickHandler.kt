/*
 * Handles a tap on a quest. A non-blank deeplink is dispatched as a quest-sourced event; otherwise
 * a details dialog opens if the quest has details. A quest with neither does nothing.
 */
package com.galdavex.android.ui.main.rewards

import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.dto.quests.Quest
import com.galdavex.android.events.EventFactory
import com.galdavex.android.events.EventSource
import app.webview.DialogHandle

internal class QuestClickHandler(private val viewModel: RewardsViewModel) : (Quest) -> Unit {

    override fun invoke(quest: Quest) {
        val deeplink = quest.deeplinkUrl
        if (!deeplink.isNullOrBlank()) {
            EventFactory.handleDeeplink(deeplink, EventSource.QUEST, viewModel.sessionManager)
        } else if (quest.details != null) {
            viewModel.dialogManager.showDialog(
                DialogHandle.create(ConfluenceScreenKeys.ModalQuestDetails) {
                    // The dialog receives the quest and a reference to the view model's
                    // onLoadQuestsClick.
                    RewardsQuestDetailsDialog(quest, viewModel::onLoadQuestsClick)
                }
            )
        }
    }
}
