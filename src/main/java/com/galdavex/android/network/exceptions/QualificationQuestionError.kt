/*
 * Pairs a question id with its error messages, which default to an empty list.
 */
package com.galdavex.android.network.exceptions

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class QualificationQuestionError(
    @SerialName("question_id")
    val id: String,
    val messages: List<String> = listOf()
)
