/*
 * Carries a decoded Pollfish survey list; status falls back to UNKNOWN when the JSON omits it.
 */
package com.galdavex.android.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PollfishSurveysInfo(
    val status: SurveyStatus = SurveyStatus.UNKNOWN,
    @SerialName("has_survey_entries")
    val hasSurveyEntries: Boolean,
    val data: List<PollfishSurvey>
)
