/*
 * Moves the pager to the given index with an animation; it must be called from a coroutine.
 */
package com.galdavex.android.ui.main.community.invite.layouts

import androidx.compose.foundation.pager.PagerState

private suspend fun scrollToPage(pagerState: PagerState, index: Int) {
    pagerState.animateScrollToPage(index)
}
