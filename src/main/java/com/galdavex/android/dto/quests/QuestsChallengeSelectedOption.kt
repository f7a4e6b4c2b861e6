/*
 * Pairs an option id with an amount serialized under "units".
 */
package com.galdavex.android.dto.quests

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class QuestsChallengeSelectedOption(
    val id: String,
    @SerialName("units")
    val amount: Float
)
