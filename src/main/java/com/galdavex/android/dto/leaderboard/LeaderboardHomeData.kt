/*
 * Deserializes the home leaderboard payload, mapping the this_week and last_week keys to nullable
 * leaderboards.
 */
package com.galdavex.android.dto.leaderboard

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LeaderboardHomeData(
    @SerialName("this_week") val thisWeek: Leaderboard?,
    @SerialName("last_week") val lastWeek: Leaderboard?,
)
