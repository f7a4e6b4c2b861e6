package com.galdavex.android.network.api.pawns.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Reads the "external_offers" key; an absent key decodes as an empty list.
 */
@Serializable
data class GetOfferwallsResponse (
    @SerialName("external_offers")
    val data: List<JsonElement> = emptyList(),
)
