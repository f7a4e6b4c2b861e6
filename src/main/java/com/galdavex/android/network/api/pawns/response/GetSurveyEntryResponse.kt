/*
 * Decodes one survey entry with the total completed count, mapping the snake_case JSON keys to
 * Kotlin property names.
 */
package com.galdavex.android.network.api.pawns.response

import com.galdavex.android.dto.surveys.SurveyEntry
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetSurveyEntryResponse(
    @SerialName("survey_entry")
    val surveyEntry: SurveyEntry,
    @SerialName("total_completed")
    val successfullyCompletedSurveysAmount: Int
)
