/*
 * Decodes one completed survey from JSON, keeping the money amount as a string. A missing status
 * decodes as UNKNOWN, and a missing termination status decodes as null.
 */
package com.galdavex.android.network.api.pawns.response

import com.galdavex.android.dto.CompletedSurveyStatus
import com.galdavex.android.dto.SurveyLanguage
import com.galdavex.android.dto.SurveyTerminationStatus
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Here id is an Int, while AvailableSurvey uses a String id.
 */
@Serializable
data class GetCompletedSurveyResponse(
    val id: Int,
    @SerialName("money_amount") val moneyAmount: String,
    val status: CompletedSurveyStatus = CompletedSurveyStatus.UNKNOWN,
    val language: SurveyLanguage?,
    @SerialName("termination_status") val terminationStatus: SurveyTerminationStatus? = null,
)
