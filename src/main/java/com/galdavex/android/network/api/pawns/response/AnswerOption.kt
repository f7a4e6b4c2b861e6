/*
 * Deserializes one answer choice, mapping the JSON key "value" onto answerValue.
 */
package com.galdavex.android.network.api.pawns.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AnswerOption(
    val text: String,
    @SerialName("value") val answerValue: String,
)
