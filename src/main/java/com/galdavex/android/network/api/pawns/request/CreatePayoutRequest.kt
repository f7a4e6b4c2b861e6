/*
 * Serializable payout request that pairs a payout method id with an amount.
 */
package com.galdavex.android.network.api.pawns.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * withdrawAmount is a Double and is written under the JSON key amount.
 */
@Serializable
data class CreatePayoutRequest(
    @SerialName("payout_method_id") val payoutMethodId: Int,
    @SerialName("amount") val withdrawAmount: Double,
)
