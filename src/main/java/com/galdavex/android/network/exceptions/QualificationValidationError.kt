/*
 * Describes a JSON error body for a failed qualification check, decoded with
 * kotlinx.serialization.
 */
package com.galdavex.android.network.exceptions

import com.galdavex.android.dto.ErrorCode
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When detailed_messages is absent, the field defaults to an empty list rather than null.
 */
@Serializable
public class QualificationValidationError public constructor(
    public val code: ErrorCode?,
    public val message: String?,
    @SerialName("detailed_messages") public val detailedMessages: List<String> = emptyList()
)
