/*
 * Wraps a profiling-required error decoded from the JSON key "error" via kotlinx.serialization.
 */
package com.galdavex.android.network.api.pawns.response

import com.galdavex.android.network.exceptions.ProfilingRequiredError
import kotlinx.serialization.Serializable

@Serializable
data class ProfilingRequiredErrorResponse(
    val error: ProfilingRequiredError,
)
