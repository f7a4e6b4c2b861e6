/*
 * Holds one snapshot of the leaderboard screen state. Its defaults describe the first load: weekly
 * period, loading under way, and no boards or history yet.
 */
package com.galdavex.android.ui.main.community.leaderboard

import com.galdavex.android.dto.leaderboard.Leaderboard
import com.galdavex.android.dto.leaderboard.LeaderboardEntry
import com.galdavex.android.dto.leaderboard.LeaderboardLegend
import com.galdavex.android.dto.leaderboard.LeaderboardPeriod
import com.galdavex.android.dto.leaderboard.LeaderboardSummary

data class State(
    val isLeaderboardEnabled: Boolean = false,
    val isActive: Boolean = false,
    val isLoading: Boolean = true,
    val isLoadingHistory: Boolean = false,
    val isLoadingShare: Boolean = false,
    val currentPeriod: LeaderboardPeriod = LeaderboardPeriod.WEEKLY,
    val weekly: Leaderboard? = null,
    val allTime: Leaderboard? = null,
    val legend: LeaderboardLegend? = null,
    val lastWeekSummary: LeaderboardSummary? = null,
    val historyEntries: List<LeaderboardEntry> = emptyList(),
)
