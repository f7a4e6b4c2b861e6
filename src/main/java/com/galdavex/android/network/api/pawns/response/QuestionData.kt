/*
 * Deserializes a question, reading its title from "text"; every field except id and text may be
 * absent from the JSON.
 */
package com.galdavex.android.network.api.pawns.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class QuestionData(
    val id: String,
    @SerialName("text") val title: String,
    val type: QuestionType = QuestionType.UNKNOWN,
    @SerialName("regex_rule") val validationRegex: String? = null,
    @SerialName("example_value") val exampleValue: String? = null,
    val options: List<AnswerOption>? = null,
)
