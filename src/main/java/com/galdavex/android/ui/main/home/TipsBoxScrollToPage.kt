/*
 * Jumps the pager to index without animation, suspending until the jump is done.
 */
package com.galdavex.android.ui.main.home

import androidx.compose.foundation.pager.PagerState

internal suspend fun tipsBoxScrollToPage(pagerState: PagerState, index: Int) {
    pagerState.scrollToPage(index)
}
