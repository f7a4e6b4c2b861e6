/*
 * Watches a lazy list and, the first time one of its top four items is first visible, asks the
 * Earn view model to handle a deeplink command. It does this only if no command is pending and no
 * refresh is running. The trigger is re-armed only after the list leaves that area and scrolling
 * has stopped.
 */
package com.galdavex.android.ui.main.earn

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * An index of 0 through 3 counts as top, while an index of 4 or more returns false.
 */
val scrollStateProbe: (LazyListState) -> Boolean = { scrollState ->
    when (scrollState.firstVisibleItemIndex) {
        in 0..3 -> {
            true
        }

        else -> {
            false
        }
    }
}

suspend fun earnScrollEffect(
    scrollState: LazyListState,
    viewModel: EarnViewModel,
) {
    var hasTriggeredScrollEvent = false
    
    snapshotFlow { scrollStateProbe(scrollState) }
        .distinctUntilChanged()
        .collectLatest { isScrolledTop ->
            when {
                isScrolledTop && hasTriggeredScrollEvent.not() -> {
                    hasTriggeredScrollEvent = true
                    val state = viewModel.uiState.value
                    val isRefreshing = state.isRefreshing

                    if (viewModel.uiState.value.deeplinkCommand == null && isRefreshing.not()) {
                        viewModel.handleDeeplinkCommand()
                    }
                }

                isScrolledTop || hasTriggeredScrollEvent.not() -> Unit

                else -> {
                    // Re-arm the trigger only once scrolling has settled
                    delay(200)
                    // collectLatest cancels this 200 ms wait if the top flag flips back first,
                    // which leaves the trigger set.
                    if (scrollState.isScrollInProgress.not()) {
                        hasTriggeredScrollEvent = false
                    }
                }
            }
        }
}
