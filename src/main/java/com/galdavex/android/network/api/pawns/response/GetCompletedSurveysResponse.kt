/*
 * Decodes one page of completed surveys, keeping the survey list and its paging metadata together.
 */
package com.galdavex.android.network.api.pawns.response

import com.galdavex.android.dto.CompletedSurvey
import com.galdavex.android.dto.PageMeta
import kotlinx.serialization.Serializable

@Serializable
data class GetCompletedSurveysResponse(
    val data: List<CompletedSurvey>,
    val meta: PageMeta,
)
