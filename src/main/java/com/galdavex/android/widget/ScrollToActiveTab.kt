package com.galdavex.android.widget

import androidx.compose.foundation.lazy.LazyListState

// The offset is negated so the active tab ends up scrollOffset pixels in from the list's start.
suspend fun scrollToActiveTab(
    listState: LazyListState,
    activeTabIndex: Int,
    scrollOffset: Int,
) = listState.scrollToItem(activeTabIndex, -scrollOffset)
