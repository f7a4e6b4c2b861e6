/*
 * Handles a compact click on the internet sharing card. It samples the scroll position and the
 * selected card, waits 50 ms, then samples both again. It updates preferences and asks for the top
 * card to scroll out of view only if neither value changed.
 */
package com.galdavex.android.ui.main.earn

import com.fyber.fairbid.ey
import kotlinx.coroutines.delay

internal suspend fun EarnViewModel.onInternetSharingCompactClick() {
    // Uses listState, then lazyState, and falls back to 0 when neither is attached.
    val initialFirstPosition =
        with(scrollPositions) { listState?.firstVisibleItemIndex ?: lazyState?.firstVisibleItemIndex ?: 0 }
    val initialSelectedCardIndex = uiState.value.selectedCardIndex

    delay(50L)

    val finalFirstPosition =
        with(scrollPositions) { listState?.firstVisibleItemIndex ?: lazyState?.firstVisibleItemIndex ?: 0 }
    val finalSelectedCardIndex = uiState.value.selectedCardIndex

    // Only switch to compact mode when nothing moved while waiting
    if (initialFirstPosition != finalFirstPosition || initialSelectedCardIndex != finalSelectedCardIndex) return

    preferenceStore.update(ey(29))

    updateState {
        copy(scrollToHideTopCard = true)
    }
}
