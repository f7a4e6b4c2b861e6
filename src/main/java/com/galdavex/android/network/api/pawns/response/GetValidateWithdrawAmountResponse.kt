/*
 * Decodes a withdraw amount check reply into its fee, gross and net Double amounts.
 */
package com.galdavex.android.network.api.pawns.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * None of the fields has a default, so a reply that lacks any of the three keys fails to decode.
 */
@Serializable
data class GetValidateWithdrawAmountResponse(
    @SerialName("fee")
    val feeAmount: Double,
    @SerialName("gross_money_amount")
    val withdrawAmount: Double,
    @SerialName("net_money_amount")
    val receiveAmount: Double,
)
