package com.galdavex.android.network.api.pawns.response

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Required list; each item stays an untyped JsonElement, never mapped here.
 */
@Serializable
data class GetProfilingDetailsResponse(
    val data: List<JsonElement>
)
