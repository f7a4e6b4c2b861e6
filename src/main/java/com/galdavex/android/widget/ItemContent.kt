/*
 * Wraps FloatingBottomContent as a lazy-list item lambda that ignores its LazyItemScope argument.
 */
package com.galdavex.android.widget

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

private class ItemContent(
    private val isSelected: Boolean,
    private val isLoading: Boolean,
    private val hasMore: Boolean,
    private val playerState: MutableState<b2.h_2>,
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // Reading playerState.value here subscribes the item, so assigning a new value recomposes
        // it; hasMore feeds noMoreOffers.
        FloatingBottomContent(
            playerState.value,
            isFilterEnabled = isSelected,
            isTotalDataLoading = isLoading,
            noMoreOffers = hasMore,
        )
    }

}
