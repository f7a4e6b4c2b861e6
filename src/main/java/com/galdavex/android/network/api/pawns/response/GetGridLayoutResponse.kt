/*
 * Keeps each item of the JSON "data" array as an undecoded JsonElement.
 */
package com.galdavex.android.network.api.pawns.response

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
data class GetGridLayoutResponse(
    val data: List<JsonElement>,
)
