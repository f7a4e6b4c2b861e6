/*
 * Animates the pager to the page at state.selectionLevel and suspends until the scroll finishes.
 */
package com.galdavex.android.ui.main.profile.profiling

import androidx.compose.foundation.pager.PagerState

suspend fun PagerState.scrollToSelectionLevel(state: ProfilingDetailsState) {
    this@scrollToSelectionLevel.animateScrollToPage(state.selectionLevel)
}
