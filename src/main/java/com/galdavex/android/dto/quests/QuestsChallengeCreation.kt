package com.galdavex.android.dto.quests

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * @property challengeLengthDays Number of days the challenge will last.
 * @property options List of available configurable options for the challenge.
 */
@Serializable
data class QuestsChallengeCreation(
    @SerialName("days")
    val challengeLengthDays: Int,
    val options: List<QuestsChallengeOption>
)
