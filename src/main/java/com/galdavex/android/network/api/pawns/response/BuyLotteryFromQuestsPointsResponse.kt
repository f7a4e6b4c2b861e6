/*
 * Decoded reply after buying a lottery with quests points; every field is optional and becomes
 * null when absent.
 */
package com.galdavex.android.network.api.pawns.response

import com.galdavex.android.dto.ApiButton
import com.galdavex.android.dto.ApiImage
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class BuyLotteryFromQuestsPointsResponse (
    val image: ApiImage? = null,
    @SerialName("title") val upperTitle: String? = null,
    @SerialName("headline") val title: String? = null,
    @SerialName("body") val description: String? = null,
    val button: ApiButton? = null,
)
