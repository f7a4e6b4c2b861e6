/*
 * Animates the pager to the page index held in the qualification state.
 */
package com.galdavex.android.ui.main.earn.qualification

import androidx.compose.foundation.pager.PagerState

internal suspend fun scrollToCurrentPage(pagerState: PagerState, state: QualificationState) {
    pagerState.animateScrollToPage(state.currentPage)
}
