/*
 * Serializable request body that sends the ticket count under the JSON key amount.
 */
package com.galdavex.android.network.api.pawns.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BuyLotteryFromGemsRequest(
    @SerialName("amount")
    val ticketsAmount: Int,
)
