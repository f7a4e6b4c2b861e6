/*
 * Resolves index through onScrollFinished and animates to the returned item; a null result means
 * no scroll.
 */
package com.galdavex.android.widget.wheelpicker

import androidx.compose.foundation.lazy.LazyListState

internal suspend fun scrollToIndex(
    onScrollFinished: (snappedIndex: Int) -> Int?,
    index: Int,
    lazyListState: LazyListState
) {
    onScrollFinished(index)?.let {
        lazyListState.animateScrollToItem(it, 0)
    }
}
