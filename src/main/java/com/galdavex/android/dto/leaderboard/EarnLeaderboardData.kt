/*
 * Holds this week's and last week's leaderboards, read from the JSON keys this_week and last_week;
 * either may be null.
 */
package com.galdavex.android.dto.leaderboard

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EarnLeaderboardData(
    @SerialName("this_week")
    val thisWeek: Leaderboard?,
    @SerialName("last_week")
    val lastWeek: Leaderboard?
)
