package com.galdavex.android.ui.main.quests

import androidx.compose.foundation.lazy.LazyListState
import com.galdavex.android.manager.ScrollManager
import kotlinx.coroutines.CoroutineScope

// Rebinds the scroll manager to the current list state and resets its position.
internal fun scrollSetup(
    scrollManager: ScrollManager?,
    scrollState: LazyListState,
    coroutineScope: CoroutineScope,
) {
    scrollManager?.let {
        // Clearing the job first keeps an earlier scroll job from being tied to the new list state
        // and scope.
        it.job = null
        it.scrollState = scrollState
        it.coroutineScope = coroutineScope
        it.index = 0
    }
}
