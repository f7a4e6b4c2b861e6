/*
 * Describes a JSON error body for an unavailable resource, carrying a reason object.
 */
package com.galdavex.android.network.exceptions

import com.galdavex.android.dto.ErrorCode
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * additional_info has no default, so decoding fails when the key is missing.
 */
@Serializable
public class UnavailableError public constructor(
    public val code: ErrorCode?,
    public val message: String?,
    @SerialName("additional_info") public val additionalInfo: UnavailableAdditionalInfo
)
