/*
 * Holds a survey-taker count read from the JSON field total_count, defaulting to 0 when absent.
 */
package com.galdavex.android.network.api.pawns.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetSurveysTakersAmountResponse(
    @SerialName("total_count")
    val amount: Int = 0
)
