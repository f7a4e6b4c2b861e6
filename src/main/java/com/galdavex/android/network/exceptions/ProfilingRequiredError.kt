/*
 * Models a profiling-required error body, in which code and message may be null.
 */
package com.galdavex.android.network.exceptions

import com.galdavex.android.dto.ErrorCode
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class ProfilingRequiredError(
    val code: ErrorCode?,
    val message: String?,
    @SerialName("additional_info")
    val additionalInfo: ProfilingAdditionalInfo
)
