/*
 * Models one profiling question decoded with kotlinx.serialization, mapping snake_case JSON keys
 * onto properties and holding the user's single or multiple-choice answer; the combined answer,
 * isAnswered and isLarge are computed once at construction from those fields.
 */
package com.galdavex.android.dto.profiling

import java.time.Instant
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import app.navigation.EmptyValidation
import app.navigation.ScreenKeyBase

/**
 * answer takes answerSingleResponse first and joins selected options with commas only when it is
 * null, so ["a","b"] gives "a,b", while an empty list gives "", which isAnswered counts as
 * unanswered.
 */
@Serializable
data class ProfilingQuestion(
    val id: String,
    val type: ProfilingQuestionType = ProfilingQuestionType.UNKNOWN,
    @SerialName("text") val title: String,
    @SerialName("analytics_key") val analyticsKey: String? = null,
    val options: List<String>? = null,
    @SerialName("regex_rule") val validationRegex: String? = null,
    @SerialName("example_value") val exampleValue: String? = null,
    @SerialName("is_locked") val isLocked: Boolean? = null,
    @Contextual @SerialName("updated_at") val updatedAt: Instant? = null,

    // user answer, single
    @SerialName("answer")
    val answerSingleResponse: String? = null,

    // user answer, multiple
    @SerialName("selected_options")
    val answerMultipleResponse: List<String>? = null,

    @Transient
    val answer: String? = answerSingleResponse ?: answerMultipleResponse?.joinToString(","),

    @Transient
    val validation: ScreenKeyBase = EmptyValidation
) {
    // Serialized, but kept out of equals, hashCode and toString
    val isAnswered: Boolean = !answer.isNullOrBlank()

    /**
     * Null options count as zero, so the flag is set only from eleven options upward; exactly ten
     * stays false.
     */
    val isLarge: Boolean = (options?.size ?: 0) > 10
}
