package com.galdavex.android.network.api.pawns.response

import com.galdavex.android.dto.profiling.ProfilingQuestion
import kotlinx.serialization.Serializable

/**
 * The questions of a profiling or qualification questionnaire.
 */
@Serializable
internal data class GetQuestionsResponse(
    val data: List<ProfilingQuestion>
)
