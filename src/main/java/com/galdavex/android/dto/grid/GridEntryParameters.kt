/*
 * Carries the parameters nested under a grid entry's "request_parameters" key.
 */
package com.galdavex.android.dto.grid

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Unlike the nullable fields, "gatedOffers" and "lockedSurveys" use camelCase keys and decode as
 * empty lists when absent.
 */
@Serializable
internal data class GridEntryParameters(
    @SerialName("ids")
    val ids: String? = null,
    @SerialName("tags")
    val tags: List<String>? = null,
    @SerialName("available")
    val isAvailable: Boolean? = null,
    @SerialName("provider")
    val provider: String? = null,
    @SerialName("gatedOffers")
    val gatedOffers: List<String> = emptyList(),
    @SerialName("lockedSurveys")
    val lockedSurveys: List<String> = emptyList()
)
