/*
 * Moves a tips pager to the next page after it has stayed on one page for about fifteen seconds,
 * wrapping from the last page to the first. A manual page change restarts the wait.
 */
package com.galdavex.android.ui.main.home

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal suspend fun tipsBoxAutoScroll(pagerState: PagerState, coroutineScope: CoroutineScope, pages: List<@Composable () -> Unit>) {
    var autoScrollJob: Job? = null
    // Collecting a snapshotFlow never completes by itself, so this suspends until the calling
    // coroutine is cancelled.
    snapshotFlow { pagerState.currentPage }.collect {
        delay(1000L)
        // Cancels the previous pending advance so only one timer runs at a time.
        autoScrollJob?.cancel()
        autoScrollJob = coroutineScope.launch {
            delay(14000L)
            // Advance to the next tip, wrapping around after the last one
            if (pagerState.currentPage == pages.size - 1) pagerState.scrollToPage(0) else pagerState.scrollToPage(pagerState.currentPage + 1)
        }
    }
}
