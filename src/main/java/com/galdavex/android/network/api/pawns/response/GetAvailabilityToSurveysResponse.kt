/*
 * Decodes a JSON reply saying whether surveys are available.
 */
package com.galdavex.android.network.api.pawns.response

import com.galdavex.android.dto.UnavailableReason
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only "available" is required; a missing "reason" or "filtering_left" decodes as null.
 */
@Serializable
data class GetAvailabilityToSurveysResponse(
    @SerialName("available")
    val isAvailable: Boolean,
    @SerialName("reason")
    val unavailableReason: UnavailableReason? = null,
    @SerialName("filtering_left")
    val filteringTimeLeft: Int? = null
)
