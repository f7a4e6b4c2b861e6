/*
 * A named, coded category that holds its profiling questions.
 */
package com.galdavex.android.dto.profiling

import kotlinx.serialization.Required
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding fails without id despite its default 0, while analytics_key may be absent and becomes
 * null.
 */
@Serializable
data class ProfilingCategory(
    @Required val id: Int = 0,
    val code: String,
    val name: String,
    @SerialName("analytics_key") val analyticsKey: String? = null,
    val questions: List<ProfilingQuestion>,
)
