/*
 * Deserializes a JSON body whose "data" field holds one Promo, exposed as promo.
 */
package com.galdavex.android.network.api.pawns.response

import com.galdavex.android.dto.promo.Promo
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class GetPromoResponse(
    @SerialName("data")
    val promo: Promo,
)
