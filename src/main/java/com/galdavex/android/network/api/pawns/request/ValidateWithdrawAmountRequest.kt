/*
 * Serializable request body pairing a payout method id with an amount, plus optional address and
 * email fields.
 */
package com.galdavex.android.network.api.pawns.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Unset nulls are left out of the JSON unless the Json instance encodes defaults.
 */
@Serializable
data class ValidateWithdrawAmountRequest(
    @SerialName("payout_method_id")
    val payoutMethodId: Int,
    @SerialName("amount")
    val withdrawAmount: Double,
    @SerialName("btc_address")
    val btcAddress: String? = null,
    @SerialName("payoneer_email")
    val payoneerEmail: String? = null
)
