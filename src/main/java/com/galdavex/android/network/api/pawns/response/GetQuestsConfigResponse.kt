/*
 * Decodes the quests configuration reply: current points, the unclaimed count, refresh timing, an
 * optional free reward and a challenge-creation flag. Absent keys fall back to zero, null or
 * false.
 */
package com.galdavex.android.network.api.pawns.response

import com.galdavex.android.dto.quests.QuestsReward
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class GetQuestsConfigResponse(
    @SerialName("current_points") val currentPoints: Int = 0,
    @SerialName("unclaimed_quests_count") val unclaimedQuestsAmount: Int = 0,
    @SerialName("min_refresh_period") val refreshPeriod: Int = 0,
    @SerialName("refresh_after") val refreshAfter: Int = 0,
    @SerialName("free_reward") val freeReward: QuestsReward? = null,
    @SerialName("is_challenge_creation_available") val isChallengeCreationAvailable: Boolean = false,
)
