/*
 * Decodes a lotteries response, keeping each data entry as raw JSON and defaulting to empty.
 */
package com.galdavex.android.network.api.pawns.response

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
data class GetQuestsLotteriesResponse(
    val data: List<JsonElement> = emptyList(),
)
