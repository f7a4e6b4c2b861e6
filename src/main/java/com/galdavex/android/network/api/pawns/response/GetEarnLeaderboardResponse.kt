/*
 * Wraps leaderboard data found under the required JSON key "data".
 */
package com.galdavex.android.network.api.pawns.response

import com.galdavex.android.dto.leaderboard.EarnLeaderboardData
import kotlinx.serialization.Serializable

@Serializable
data class GetEarnLeaderboardResponse(
    val data: EarnLeaderboardData,
)
