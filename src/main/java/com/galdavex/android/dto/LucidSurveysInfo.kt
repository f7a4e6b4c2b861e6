/*
 * Decoded survey listing; status falls back to UNKNOWN when absent, the other fields are required.
 */
package com.galdavex.android.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LucidSurveysInfo(
    val status: SurveyStatus = SurveyStatus.UNKNOWN,
    @SerialName("has_survey_entries")
    val hasSurveyEntries: Boolean,
    val data: List<LucidSurvey>
)
