package com.galdavex.android.widget.wheelpicker

import androidx.compose.foundation.lazy.LazyListState
import dev.chrisbanes.snapper.SnapperLayoutInfo

internal suspend fun scrollFinished(
    isScrollInProgress: Boolean,
    onScrollFinished: (snappedIndex: Int) -> Int?,
    snapperLayoutInfo: SnapperLayoutInfo,
    startIndex: Int,
    lazyListState: LazyListState
) {
    // Acts only once scrolling has stopped. With no current item, startIndex is used. A null from
    // onScrollFinished leaves the list where it stopped.
    if (!isScrollInProgress) {
        // A current item that is scrolled by a non-zero offset counts as the next one
        val selectedIndex = (snapperLayoutInfo.currentItem?.index
            ?.let { if (snapperLayoutInfo.currentItem?.offset != 0) it + 1 else it }
            ?: startIndex)
        onScrollFinished(selectedIndex)?.let {
            lazyListState.scrollToItem(it, 0)
        }
    }
}
