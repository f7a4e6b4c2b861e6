/*
 * Carries the links for one survey, decoded from JSON with kotlinx.serialization.
 */
package com.galdavex.android.network.api.pawns.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only url must be present in the JSON; a missing completion or termination url decodes as null,
 * and a missing closure_enabled decodes as false.
 */
@Serializable
data class GetSurveyLinksResponse(
    @SerialName("url") val startUrl: String,
    @SerialName("complete_url") val successUrl: String? = null,
    @SerialName("termination_url") val terminationUrl: String? = null,
    @SerialName("closure_enabled") val isClosureRequired: Boolean = false,
)
