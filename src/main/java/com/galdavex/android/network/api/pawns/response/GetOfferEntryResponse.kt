/*
 * Deserializes a single offer entry, reading the JSON "data" field into offerEntry.
 */
package com.galdavex.android.network.api.pawns.response

import com.galdavex.android.dto.offers.OfferEntry
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetOfferEntryResponse(
    @SerialName("data")
    val offerEntry: OfferEntry
)
