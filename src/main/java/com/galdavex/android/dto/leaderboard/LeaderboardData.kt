/*
 * Bundles weekly and all-time leaderboards and a last-week summary, any of which may be null, with
 * a legend that must not be null.
 */
package com.galdavex.android.dto.leaderboard

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LeaderboardData(
    val weekly: Leaderboard?,
    @SerialName("all_time") val allTime: Leaderboard?,
    @SerialName("last_week_summary") val lastWeekSummary: LeaderboardSummary?,
    val legend: LeaderboardLegend,
)
