/*
 * Serializable name/value entry used in a leaderboard legend.
 */
package com.galdavex.android.dto.leaderboard

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * If the JSON has no reward_type key, rewardType falls back to TEXT.
 */
@Serializable
data class LeaderboardLegendItem(
    val name: String,
    val value: String,
    @SerialName("reward_type")
    val rewardType: LeaderboardRewardType = LeaderboardRewardType.TEXT
)
