/*
 * Serializable participant entry with name, place, score text and an avatar image.
 */
package com.galdavex.android.dto.leaderboard

import com.galdavex.android.dto.ApiImage
import kotlinx.serialization.Serializable

/**
 * Score is a String here, while LeaderboardSummary holds an Int.
 */
@Serializable
data class LeaderboardParticipant(
    val name: String,
    val place: Int,
    val score: String,
    val avatar: ApiImage
)
