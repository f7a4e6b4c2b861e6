/*
 * Stores a newly picked leaderboard period in the earn UI state by copying the current state. If
 * the state has no leaderboard, earnLeaderboard stays null and the period is not kept.
 */
package com.galdavex.android.ui.main.earn

import com.galdavex.android.dto.leaderboard.EarnLeaderboardPeriod

private class LeaderboardPeriodChange(private val receiver: EarnViewModel) : (EarnLeaderboardPeriod) -> Unit {
    override fun invoke(p0: EarnLeaderboardPeriod) {
        receiver.updateState(receiver.uiState.value.copy(earnLeaderboard = receiver.uiState.value.earnLeaderboard?.copy(period = p0)))
    }
}
