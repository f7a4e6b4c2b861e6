package com.galdavex.android.network.api.pawns.response

import kotlinx.serialization.Serializable
import com.galdavex.android.dto.profiling.ProfilingCategory

/**
 * Required list of the profile questionnaire's categories (the details screen reads them).
 */
@Serializable
data class GetProfilingDetailsResponse(
    val data: List<ProfilingCategory>
)
