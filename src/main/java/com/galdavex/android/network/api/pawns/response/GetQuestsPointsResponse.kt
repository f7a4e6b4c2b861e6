/*
 * Decodes point counts, which default to zero, and reads the all_time array into summary as raw
 * JSON.
 */
package com.galdavex.android.network.api.pawns.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
data class GetQuestsPointsResponse(
    val current: Int = 0,
    val total: Int = 0,
    @SerialName("all_time") val summary: List<JsonElement> = emptyList(),
)
