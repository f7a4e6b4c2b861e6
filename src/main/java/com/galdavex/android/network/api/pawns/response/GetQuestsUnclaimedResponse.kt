/*
 * Decodes unclaimed quest entries as raw JSON elements, empty when data is absent.
 */
package com.galdavex.android.network.api.pawns.response

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
class GetQuestsUnclaimedResponse(
    val data: List<JsonElement> = emptyList(),
)
