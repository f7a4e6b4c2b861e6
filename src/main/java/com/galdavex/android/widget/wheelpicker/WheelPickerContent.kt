package com.galdavex.android.widget.wheelpicker

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.v_2
import androidx.compose.runtime.internal.ComposableLambda
import dev.chrisbanes.snapper.SnapperLayoutInfo
import kotlinx.coroutines.CoroutineScope

class WheelPickerContent(
    val itemCount: Int,
    val listState: LazyListState,
    val snapperLayoutInfo: SnapperLayoutInfo,
    val startIndex: Int,
    val contentKey: Long,
    val coroutineScope: CoroutineScope,
    val onScrollFinished: (snappedIndex: Int) -> Int?,
    val content: ComposableLambda
) : (LazyListScope) -> Unit {

    /**
     * Emits itemCount rows, each rendering WheelPickerItemsContent with the same shared state. No
     * key is given, so rows are identified by their position in the list.
     */
    override fun invoke(lazyListScope: LazyListScope) {
        lazyListScope.items(
            count = itemCount,
            key = null,
            contentType = v_2.a,
            itemContent = { _ ->
                WheelPickerItemsContent(
                    lazyListState = listState,
                    snapperLayoutInfo = snapperLayoutInfo,
                    startIndex = startIndex,
                    contentKey = contentKey,
                    coroutineScope = coroutineScope,
                    onScrollFinished = onScrollFinished,
                    content = content
                )
            }
        )
    }
}
