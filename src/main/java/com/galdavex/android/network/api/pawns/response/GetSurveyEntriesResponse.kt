/*
 * One page of survey entries plus its paging metadata; both data and meta must be present.
 */
package com.galdavex.android.network.api.pawns.response

import com.galdavex.android.dto.PageMeta
import com.galdavex.android.dto.surveys.SurveyEntry
import kotlinx.serialization.Serializable

@Serializable
data class GetSurveyEntriesResponse(
    val data: List<SurveyEntry>,
    val meta: PageMeta
)
