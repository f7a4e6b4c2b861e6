/*
 * Wraps survey closing options under a required data key; a missing key fails decoding.
 */
package com.galdavex.android.network.api.pawns.response

import com.galdavex.android.dto.surveys.SurveyClosingOption
import kotlinx.serialization.Serializable

@Serializable
data class GetSurveyClosureTypeResponse(
    val data: List<SurveyClosingOption>
)
