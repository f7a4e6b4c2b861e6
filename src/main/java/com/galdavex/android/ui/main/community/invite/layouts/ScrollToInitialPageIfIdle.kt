/*
 * Starts the initial-page scroll in a coroutine only when loading has finished, so nothing moves
 * while items are still loading.
 */
package com.galdavex.android.ui.main.community.invite.layouts

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private fun scrollToInitialPageIfIdle(
    isLoading: Boolean,
    coroutineScope: CoroutineScope,
    initialIndex: Int?,
    itemsAmount: Int,
    pagerState: PagerState,
    onItemSelect: ((Int) -> Unit)?
) {
    if (!isLoading) {
        // Launched because scrollToInitialPage suspends, while this function does not.
        coroutineScope.launch {
            scrollToInitialPage(initialIndex, itemsAmount, pagerState, onItemSelect)
        }
    }
}
