/*
 * Serializable legend holding two lists of LeaderboardLegendItem: score entries and reward
 * entries.
 */
package com.galdavex.android.dto.leaderboard

import kotlinx.serialization.Serializable

@Serializable
data class LeaderboardLegend(
    val score: List<LeaderboardLegendItem>,
    val rewards: List<LeaderboardLegendItem>
)
