/*
 * Holds a grid item's request filters, decoded from JSON.
 */
package com.galdavex.android.dto.grid

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent keys decode to null; the JSON key available maps to isAvailable.
 */
@Serializable
internal data class GridItemParameters(
    val ids: String? = null,
    val tags: List<String>? = null,
    @SerialName("available")
    val isAvailable: Boolean? = null,
    val provider: String? = null,
)
