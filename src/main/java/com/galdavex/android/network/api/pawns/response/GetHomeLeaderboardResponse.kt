/*
 * Wraps a LeaderboardHomeData payload read from the required top-level "data" key.
 */
package com.galdavex.android.network.api.pawns.response

import com.galdavex.android.dto.leaderboard.LeaderboardHomeData
import kotlinx.serialization.Serializable

@Serializable
data class GetHomeLeaderboardResponse(
    val data: LeaderboardHomeData,
)
