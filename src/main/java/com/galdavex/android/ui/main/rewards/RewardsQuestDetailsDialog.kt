package com.galdavex.android.ui.main.rewards

import androidx.compose.runtime.Composable
import app.webview.DialogHandle
import com.galdavex.android.dto.quests.Quest
import com.galdavex.android.widget.PawnsDialog

/**
 * A quest's details (QuestClickHandler opens it for a quest with details and no deeplink): the
 * details' upper title, title and description; closing it reloads the quests.
 */
@Composable
internal fun DialogHandle.RewardsQuestDetailsDialog(quest: Quest, onLoadQuestsClick: () -> Unit) {
    val details = quest.details ?: return
    PawnsDialog(
        onDismiss = {
            dismissAllowingStateLoss()
            onLoadQuestsClick()
        },
        upperText = details.upperTitle,
        title = details.title ?: quest.title.orEmpty(),
        message = details.description,
    )
}
