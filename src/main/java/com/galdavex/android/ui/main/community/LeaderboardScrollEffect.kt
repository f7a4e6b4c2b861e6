/*
 * Jumps the leaderboard list to its first item without animation.
 */
package com.galdavex.android.ui.main.community

import androidx.compose.foundation.lazy.LazyListState

internal suspend fun LeaderboardScrollEffect(leaderboardScrollState: LazyListState) {
    leaderboardScrollState.scrollToItem(0)
}
