/*
 * Reads the required JSON boolean "show_rate_us" into isRateAvailable, since no default is given.
 */
package com.galdavex.android.network.api.pawns.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class GetRateAvailableResponse(
    @SerialName("show_rate_us")
    val isRateAvailable: Boolean,
)
