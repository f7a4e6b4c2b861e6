/*
 * Wraps leaderboard data under a data key, which must be present.
 */
package com.galdavex.android.network.api.pawns.response

import com.galdavex.android.dto.leaderboard.LeaderboardData
import kotlinx.serialization.Serializable

@Serializable
data class GetLeaderboardResponse(
    val data: LeaderboardData
)
