/*
 * One answer to a profiling question, serialized with its id under question_id.
 */
package com.galdavex.android.dto.profiling

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProfilingAnswer(
    @SerialName("question_id") val id: String,
    val value: String,
)
