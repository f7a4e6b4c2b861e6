/*
 * Decodes a JSON body with one field, "text", whose value may be null.
 */
package com.galdavex.android.network.api.pawns.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetLiveEarningsResponse(
    @SerialName("text")
    val text: String?
)
