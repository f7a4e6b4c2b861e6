package com.galdavex.android.network.api.pawns.response

import com.galdavex.android.dto.user.Country
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Defines data structure with the payout data of the user.
 */
@Serializable
data class GetUserPayoutDataResponse(
    val currency: String,
    @SerialName("btc_address") val btcAddress: String? = null,
    @SerialName("payoneer_email") val payoneerEmail: String? = null,
    val country: Country? = null,
    @SerialName("can_cancel_payout") val canCancelPayout: Boolean,
)
