/*
 * Watches whether the list is scrolling. On the first scroll start after a stop, it runs
 * handleDeeplinkCommand on the view model's scope, unless an item is loading. The trigger re-arms
 * only after scrolling has stayed stopped for 200 ms, so brief stop-and-go flicks count as one
 * scroll. The function suspends for as long as it collects.
 */
package com.galdavex.android.ui.main.surveys

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

internal suspend fun observeScrollTrigger(
    scrollState: LazyListState,
    surveysViewModel: SurveysViewModel,
) {
    var hasTriggeredScrollEvent = false
    snapshotFlow { scrollState.isScrollInProgress }
        .distinctUntilChanged()
        .collectLatest { isScrolling ->
            if (isScrolling && !hasTriggeredScrollEvent) {
                // The flag is set before the loading check, so a scroll that starts while an item
                // is loading uses up the trigger without running the command.
                hasTriggeredScrollEvent = true
                if (surveysViewModel.state.value.loadingItemIdentifier == null) {
                    surveysViewModel.viewModelScope.launch {
                        handleDeeplinkCommand(surveysViewModel)
                    }
                }
            } else if (!isScrolling && hasTriggeredScrollEvent) {
                // collectLatest cancels this delay if scrolling resumes. For example, a restart at
                // 150 ms keeps the flag set, so no second trigger fires.
                delay(200)
                if (!scrollState.isScrollInProgress) {
                    hasTriggeredScrollEvent = false
                }
            }
        }
}
