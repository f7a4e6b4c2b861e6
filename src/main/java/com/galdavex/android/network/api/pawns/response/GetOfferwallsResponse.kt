/*
 * Decodes the external_offers JSON array into data as Offerwall items; a missing key gives an
 * empty list.
 */
package com.galdavex.android.network.api.pawns.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import com.galdavex.android.dto.offerwalls.Offerwall

@Serializable
data class GetOfferwallsResponse (
    @SerialName("external_offers")
    val data: List<Offerwall> = emptyList(),
)
