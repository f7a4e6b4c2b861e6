/*
 * Decodes a reply that wraps one required Streak object under the data key.
 */
package com.galdavex.android.network.api.pawns.response

import com.galdavex.android.dto.streak.Streak
import kotlinx.serialization.Serializable

@Serializable
data class StreakResponse(
    val data: Streak,
)
