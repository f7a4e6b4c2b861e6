/*
 * Renders one lazy-list row chosen by position, casting the untyped state to what that row needs;
 * row 0 starts a history load.
 */
package com.galdavex.android.ui.main.rewards.gems

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.galdavex.android.dto.gems.GemsHistoryItem
import com.galdavex.android.ui.main.rewards.RewardsState

@Composable
internal fun LazyItemScope.showItem(
    position: Int,
    state: Any
) {
    // Each position must come with the matching state type, or the cast throws ClassCastException.
    when (position) {
        0 -> RequestGemsHistory(
            state as () -> Unit
        )

        1 -> showGemsBalance(state as RewardsState)
        else -> {
            val item = state as GemsHistoryItem
            showHistoryItem(item)
        }
    }
}

@Composable
private fun RequestGemsHistory(onLoadMoreGemsHistory: () -> Unit) {
    // The constant key runs the callback once while this row stays composed.
    LaunchedEffect(true) {
        onLoadMoreGemsHistory()
    }
}
