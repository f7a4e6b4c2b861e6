/*
 * Decodes a JSON body holding one completed survey and the total completed-survey count, via
 * kotlinx.serialization.
 */
package com.galdavex.android.network.api.pawns.response

import com.galdavex.android.dto.CompletedSurvey
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Neither field has a default, so a body missing either key fails decoding.
 */
@Serializable
data class GetSurveyResponse(
    @SerialName("survey_entry")
    val survey: CompletedSurvey,
    @SerialName("total_completed")
    val completedSurveyAmount: Int
)
