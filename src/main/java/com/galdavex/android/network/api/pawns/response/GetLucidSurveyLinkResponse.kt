/*
 * Decodes a survey link JSON payload with kotlinx.serialization; all four snake_case keys are
 * required, so decoding fails if any is missing.
 */
package com.galdavex.android.network.api.pawns.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetLucidSurveyLinkResponse(
    @SerialName("survey_entry_id") val surveyId: String,
    @SerialName("survey_url") val surveyUrl: String,
    @SerialName("complete_url") val completeUrl: String,
    @SerialName("termination_url") val terminationUrl: String
)
