/*
 * Wraps the challenge-creation payload under a required data key, so decoding fails without it.
 */
package com.galdavex.android.network.api.pawns.response

import com.galdavex.android.dto.quests.QuestsChallengeCreation
import kotlinx.serialization.Serializable

@Serializable
internal data class GetQuestsChallengeCreationResponse(
    val data: QuestsChallengeCreation,
)
