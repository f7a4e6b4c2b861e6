/*
 * Scrolls the list to the given index, clamping negatives so that -1 scrolls to the first item.
 */
package com.galdavex.android.ui.main.surveys.qualification.dialogs

import androidx.compose.foundation.lazy.LazyListState

suspend fun scrollToSelectedAnswer(
    scrollState: LazyListState,
    indexToScroll: Int
) {
    scrollState.scrollToItem(if (indexToScroll < 0) 0 else indexToScroll)
}
