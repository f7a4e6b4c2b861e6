/*
 * One selectable answer choice; answerValue is serialized under the key value.
 */
package com.galdavex.android.dto.profiling

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProfilingAnswerOption(
    val text: String,
    @SerialName("value") val answerValue: String,
)
