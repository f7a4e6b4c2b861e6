/*
 * Serializes a string id as survey_identifier plus a redirects string array in list order.
 */
package com.galdavex.android.network.api.pawns.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SendSurveyRedirectsRequest(
    @SerialName("survey_identifier") val id: String,
    @SerialName("redirects") val redirects: List<String>
)
