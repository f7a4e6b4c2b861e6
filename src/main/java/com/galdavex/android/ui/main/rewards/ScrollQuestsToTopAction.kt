/*
 * Suspends while animating the quests list back to its first item.
 */
package com.galdavex.android.ui.main.rewards

import androidx.compose.foundation.lazy.LazyListState

class ScrollQuestsToTopAction(private val questsScrollState: LazyListState) {
    suspend operator fun invoke() {
        questsScrollState.animateScrollToItem(0)
    }
}
