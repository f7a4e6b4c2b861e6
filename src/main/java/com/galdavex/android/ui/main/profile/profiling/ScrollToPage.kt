/*
 * Animates the pager to state.currentPage; call it from a coroutine.
 */
package com.galdavex.android.ui.main.profile.profiling

import androidx.compose.foundation.pager.PagerState

suspend fun scrollToPage(pagerState: PagerState, state: ProfilingDetailsState) {
    pagerState.animateScrollToPage(state.currentPage)
}
