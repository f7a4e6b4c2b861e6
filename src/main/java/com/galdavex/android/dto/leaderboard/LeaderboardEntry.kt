/*
 * Describes one past leaderboard result using plain strings, so the start and finish times stay
 * undecoded text.
 */
package com.galdavex.android.dto.leaderboard

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LeaderboardEntry(
    val week: String,
    val place: String,
    @SerialName("started_at") val startedAt: String,
    @SerialName("finished_at") val finishedAt: String,
)
