/*
 * Deserializes a page of results: the offer entries come from "data" and the paging details from
 * "meta".
 */
package com.galdavex.android.network.api.pawns.response

import com.galdavex.android.dto.PageMeta
import com.galdavex.android.dto.offers.OfferEntry
import kotlinx.serialization.Serializable

@Serializable
data class GetOfferEntriesResponse(
    val data: List<OfferEntry>,
    val meta: PageMeta
)
