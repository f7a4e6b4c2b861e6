/*
 * Fills a lazy list with itemCount wheel rows. Each row is delegated to WheelPickerItemsContent
 * along with the shared list state, snapper layout info, row count, size, coroutine scope and
 * selection callback. Because the class is a (LazyListScope) -> Unit, an instance can be passed
 * directly as a lazy list's content.
 */
package com.galdavex.android.widget.wheelpicker

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.DpSize
import dev.chrisbanes.snapper.SnapperLayoutInfo
import kotlinx.coroutines.CoroutineScope

class WheelPickerContent(
    val itemCount: Int,
    val listState: LazyListState,
    val snapperLayoutInfo: SnapperLayoutInfo,
    val rowCount: Int,
    val size: DpSize,
    val coroutineScope: CoroutineScope,
    val onScrollFinished: (snappedIndex: Int) -> Int?,
    val content: @Composable LazyItemScope.(index: Int) -> Unit
) : (LazyListScope) -> Unit {

    override fun invoke(lazyListScope: LazyListScope) {
        // Items have no key and a null content type, so rows are identified by position alone.
        lazyListScope.items(
            count = itemCount,
            key = null,
            contentType = { null },
            itemContent = { index ->
                WheelPickerItemsContent(
                    index = index,
                    lazyListState = listState,
                    snapperLayoutInfo = snapperLayoutInfo,
                    rowCount = rowCount,
                    size = size,
                    coroutineScope = coroutineScope,
                    onScrollFinished = onScrollFinished,
                    content = content
                )
            }
        )
    }
}
