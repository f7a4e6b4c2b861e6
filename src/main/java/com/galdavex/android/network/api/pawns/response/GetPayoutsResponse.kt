/*
 * Pairs payouts, kept as raw JSON elements, with a PageMeta; neither has a default, so both keys
 * are required.
 */
package com.galdavex.android.network.api.pawns.response

import com.galdavex.android.dto.PageMeta
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
data class GetPayoutsResponse(
    val data: List<JsonElement>,
    val meta: PageMeta
)
