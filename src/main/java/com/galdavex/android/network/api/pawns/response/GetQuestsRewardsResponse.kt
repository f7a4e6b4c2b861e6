/*
 * Decodes a JSON object whose data array keeps each entry as unparsed JSON.
 */
package com.galdavex.android.network.api.pawns.response

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
data class GetQuestsRewardsResponse(
    val data: List<JsonElement> = emptyList()
)
