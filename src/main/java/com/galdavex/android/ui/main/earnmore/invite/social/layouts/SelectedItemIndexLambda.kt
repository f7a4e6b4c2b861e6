package com.galdavex.android.ui.main.earnmore.invite.social.layouts

import androidx.compose.foundation.lazy.LazyListState
import kotlin.jvm.functions.Function0

// Selects the first item at the start of the list, the last visible one at its end and the middle visible one otherwise.
internal class SelectedItemIndexLambda(private val lazyListState: LazyListState) : Function0<Int?> {
    override fun invoke(): Int? {
        // At the start of the list the first item is selected even if others are more centred.
        if (!lazyListState.canScrollBackward) {
            return 0
        }
        if (!lazyListState.canScrollForward) {
            // At the end the last visible item is chosen; this assumes at least one item is
            // visible.
            return lazyListState.layoutInfo.visibleItemsInfo.last().index
        }

        val visibleItems = lazyListState.layoutInfo.visibleItemsInfo
        // With 5 visible items index 2 is chosen; with 4 it is index 1, the left of the two
        // middles. With none visible, null is returned.
        return if (visibleItems.size % 2 != 0) {
            visibleItems.getOrNull(visibleItems.size / 2)?.index
        } else {
            visibleItems.getOrNull(visibleItems.size / 2 - 1)?.index
        }
    }
}
