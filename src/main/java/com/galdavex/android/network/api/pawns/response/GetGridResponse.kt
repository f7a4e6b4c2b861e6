package com.galdavex.android.network.api.pawns.response

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Entries stay raw JsonElement, so callers decode each item's shape.
 */
@Serializable
data class GetGridResponse(
    val data: List<JsonElement>
)
