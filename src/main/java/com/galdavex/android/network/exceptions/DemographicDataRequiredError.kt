/*
 * Body of a demographic-data-required error: nullable code and message, plus a mandatory
 * additional_info object carrying the required keys.
 */
package com.galdavex.android.network.exceptions

import com.galdavex.android.dto.ErrorCode
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class DemographicDataRequiredError(
    val code: ErrorCode?,
    val message: String?,
    @SerialName("additional_info")
    val additionalInfo: DemographicDataErrorAdditionalInfo,
)
