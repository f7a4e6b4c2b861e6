/*
 * Request body that serializes the number of lottery tickets under the JSON key amount.
 */
package com.galdavex.android.network.api.pawns.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BuyLotteryFromQuestsPointsRequest(
    @SerialName("amount") val ticketsAmount: Int,
)
