/*
 * Decodes achievements from a required "data" list; a missing key fails decoding.
 */
package com.galdavex.android.network.api.pawns.response

import com.galdavex.android.dto.achievement.Achievement
import kotlinx.serialization.Serializable

@Serializable
internal data class GetAchievementsResponse(
    val data: List<Achievement>,
)
