/*
 * Suspends while animating the wins list back to its first item.
 */
package com.galdavex.android.ui.main.rewards

import androidx.compose.foundation.lazy.LazyListState

class ScrollWinsToTopAction(private val winsScrollState: LazyListState) {
    suspend operator fun invoke() {
        winsScrollState.animateScrollToItem(0)
    }
}
