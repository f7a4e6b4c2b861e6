/*
 * Decodes leaderboard history, whose required data key holds a list of entries.
 */
package com.galdavex.android.network.api.pawns.response

import com.galdavex.android.dto.leaderboard.LeaderboardEntry
import kotlinx.serialization.Serializable

@Serializable
data class GetLeaderboardHistoryResponse(
    val data: List<LeaderboardEntry>
)
