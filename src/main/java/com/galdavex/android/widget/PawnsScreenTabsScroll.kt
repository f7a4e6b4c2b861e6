package com.galdavex.android.widget

import androidx.compose.foundation.lazy.LazyListState

/**
 * Suspend block launched from [PawnsScreenTabs]: scrolls the tabs to the active one.
 */
internal suspend fun scrollPawnsTabsToItem(
    listState: LazyListState,
    activeTabIndex: Int,
    scrollOffset: Int,
) {
    // A negative offset leaves scrollOffset pixels of the preceding tab visible before the active
    // one.
    listState.scrollToItem(activeTabIndex, -scrollOffset)
}
