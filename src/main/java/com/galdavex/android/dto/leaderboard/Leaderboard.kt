/*
 * Decodes one leaderboard: its participants, plus an optional current participant, remaining time
 * and update instant.
 */
package com.galdavex.android.dto.leaderboard

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.time.Instant

/**
 * updatedAt needs a contextual Instant serializer registered in the Json serializers module, or
 * decoding throws.
 */
@Serializable
data class Leaderboard(
    val participants: List<LeaderboardParticipant>,
    @SerialName("current_participant") val currentParticipant: LeaderboardParticipant?,
    @SerialName("time_left") val timeLeft: Int?,
    @SerialName("updated_at") val updatedAt: @Contextual Instant?,
)
