/*
 * Prepares a ScrollPositions holder for a scroll on the earn list by clearing any pending scroll
 * and storing the list state, coroutine scope and offset; a null holder makes this a no-op.
 */
package com.galdavex.android.ui.main.earn

import androidx.compose.foundation.lazy.LazyListState
import com.galdavex.android.manager.ScrollPositions
import com.galdavex.android.utils.ScreenMetrics
import kotlinx.coroutines.CoroutineScope

internal suspend fun scrollToEarnOffset(
    scrollManager: ScrollPositions?,
    scrollState: LazyListState,
    coroutineScope: CoroutineScope
) {
    // The offset is 46 density units negated, so at density 2.0 it is -92 pixels.
    val offset = -(46 * ScreenMetrics.density).toInt()
    scrollManager?.let {
        it.pendingScroll = null
        it.scrollState = scrollState
        it.coroutineScope = coroutineScope
        it.offset = offset
    }
}
