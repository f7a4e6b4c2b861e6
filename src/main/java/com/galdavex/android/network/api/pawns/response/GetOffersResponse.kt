/*
 * Splits offers into available and in-progress lists read from snake_case JSON keys.
 */
package com.galdavex.android.network.api.pawns.response

import com.galdavex.android.dto.offers.Offer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Either list becomes empty when its key is absent.
 */
@Serializable
data class GetOffersResponse(
    @SerialName("available_offers")
    val available: List<Offer> = emptyList(),
    @SerialName("in_progress_offers")
    val inProgress: List<Offer> = emptyList()
)
