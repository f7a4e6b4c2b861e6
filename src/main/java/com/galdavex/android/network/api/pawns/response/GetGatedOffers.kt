/*
 * Wraps gated offers under data, which decodes as an empty list when the field is absent.
 */
package com.galdavex.android.network.api.pawns.response

import com.galdavex.android.dto.offers.Offer
import kotlinx.serialization.Serializable

@Serializable
internal data class GetGatedOffers(
    val data: List<Offer> = emptyList(),
)
