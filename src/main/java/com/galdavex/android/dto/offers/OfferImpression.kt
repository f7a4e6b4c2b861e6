/*
 * Serializable offer impression record, with the id read from offer_id.
 */
package com.galdavex.android.dto.offers

import kotlinx.serialization.SerialName

@kotlinx.serialization.Serializable
data class OfferImpression(
    @SerialName("offer_id")
    val id: String,
    val type: OfferImpressionType
)
