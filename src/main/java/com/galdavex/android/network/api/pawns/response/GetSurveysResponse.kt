/*
 * Wraps a survey list reply decoded from JSON, leaving each survey entry undecoded.
 */
package com.galdavex.android.network.api.pawns.response

import com.galdavex.android.dto.surveys.SurveyStatus
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * All three fields have no defaults, so each must be in the JSON; entries stay raw JsonElement
 * values for callers to decode.
 */
@Serializable
data class GetSurveysResponse(
    val status: SurveyStatus,
    @SerialName("has_survey_entries") val hasSurveyEntries: Boolean,
    val data: List<JsonElement>,
)
