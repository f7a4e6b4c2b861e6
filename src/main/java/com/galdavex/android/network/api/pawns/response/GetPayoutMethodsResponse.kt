/*
 * Holds payout methods as raw JSON elements; data has no default, so its key must be present.
 */
package com.galdavex.android.network.api.pawns.response

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
data class GetPayoutMethodsResponse(
    val data: List<JsonElement>,
)
