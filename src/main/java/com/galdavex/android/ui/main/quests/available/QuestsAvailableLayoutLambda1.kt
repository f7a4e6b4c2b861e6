/*
 * Renders one lazy-list item made of four quest placeholders in a fixed order, each given a flag
 * and a count.
 */
package com.galdavex.android.ui.main.quests.available

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal object QuestsAvailableLayoutLambda1 {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        QuestsAvailableComponents.QuestItemPlaceholder(true, 1)
        QuestsAvailableComponents.QuestItemPlaceholder(true, 1)
        // Only this third placeholder has the flag off, and only the fourth has a count of 2.
        QuestsAvailableComponents.QuestItemPlaceholder(false, 1)
        QuestsAvailableComponents.QuestItemPlaceholder(true, 2)
    }
}
