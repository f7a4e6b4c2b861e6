/*
 * Watches the pager's current page and hands each new page to a ProgressIndicatorCollector built
 * from the given default duration, story count, and the shared duration and progress states.
 */
package com.galdavex.android.ui.stories

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged

class StoriesProgressEffect(
    private val storiesState: PagerState,
    private val storyDefaultDuration: Int,
    private val duration: MutableState<Int>,
    private val storiesAmount: Int,
    private val progress: MutableState<Float>,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // distinctUntilChanged stops repeated pages, and collect keeps suspending for as long as
        // the calling coroutine stays active.
        snapshotFlow { storiesState.currentPage }
            .distinctUntilChanged()
            .collect(
                ProgressIndicatorCollector(
                    storyDefaultDuration,
                    duration,
                    storiesAmount,
                    progress
                )
            )
    }
}
