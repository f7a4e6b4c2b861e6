/*
 * Decodes a list of survey languages wrapped under a top-level data key.
 */
package com.galdavex.android.network.api.pawns.response

import com.galdavex.android.dto.SurveyLanguage
import kotlinx.serialization.Serializable

@Serializable
data class GetLucidLanguagesResponse(
    val data: List<SurveyLanguage>,
)
