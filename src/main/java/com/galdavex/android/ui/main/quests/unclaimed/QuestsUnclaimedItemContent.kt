/*
 * Renders one unclaimed quest as a card inside a group card, marking it selected when quest.id
 * equals state.f and passing it a countdown that never drops below zero.
 */
package com.galdavex.android.ui.main.quests.unclaimed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.galdavex.android.dto.quests.Quest
import com.galdavex.android.ui.main.quests.available.QuestsAvailableComponents
import com.microsoft.clarity.Pa.e

internal class QuestsUnclaimedItemContent(
    private val quest: Quest,
    private val openQuestDetails: (Quest) -> Unit,
    private val claimQuestReward: (Quest) -> Unit,
    private val state: e,
) {

    @Composable
    operator fun invoke(
        scope: LazyItemScope
    ) {
        QuestsAvailableComponents.QuestsGroupCard {
            // f holds the selected quest id
            val isSelected = state.f == quest.id
            // A - s is the time elapsed since the quests were loaded
            val timeLeft = (quest.expiresIn ?: 0) - (state.A - state.s)
            // timeLeft is expiresIn minus (A - s). For example, with expiresIn 300 and A - s of
            // 120, the card gets 180. A null expiresIn, or a gap larger than expiresIn, gives a
            // negative value, which coerceAtLeast turns into 0.
            QuestsAvailableComponents.QuestCard(
                scope = this,
                quest = quest,
                openQuestDetails = openQuestDetails,
                claimQuestReward = claimQuestReward,
                isSelected = isSelected,
                timeLeft = timeLeft.coerceAtLeast(0),
            )
        }
    }
}
