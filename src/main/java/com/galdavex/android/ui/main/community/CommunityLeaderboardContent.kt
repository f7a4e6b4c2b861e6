/*
 * Adds exactly one LazyColumn item for the Leaderboard section. It shows placeholders while
 * loading with no period data, empty content when neither period has data, and the full content
 * otherwise.
 */
package com.galdavex.android.ui.main.community

import androidx.compose.foundation.lazy.LazyListScope
import com.galdavex.android.dto.leaderboard.LeaderboardPeriod
import com.galdavex.android.ui.main.community.leaderboard.State as LeaderboardState

/**
 * Lambda for LazyColumn Leaderboard section.
 */
internal class CommunityLeaderboardLazyColumnContent(
    private val state: LeaderboardState,
    private val onPeriodClick: (LeaderboardPeriod) -> Unit,
    private val onHowItWorksClick: () -> Unit,
    private val onHistoryClick: () -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val allTime = state.allTime
        val weekly = state.weekly

        // Placeholders appear only when both periods are null. For example, with isLoading true
        // and weekly non-null, the last branch runs, so existing data stays visible during a
        // reload instead of being replaced by placeholders.
        if (state.isLoading && weekly == null && allTime == null) {
            scope.item {
                LeaderboardLoadingPlaceholders()
            }
        } else if (weekly == null && allTime == null) {
            scope.item {
                LeaderboardEmptyContent()
            }
        } else {
            scope.item {
                LeaderboardCompleteContent(
                    state = state,
                    onPeriodClick = onPeriodClick,
                    onHowItWorksClick = onHowItWorksClick,
                    onHistoryClick = onHistoryClick,
                )
            }
        }
    }
}
