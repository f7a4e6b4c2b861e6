/*
 * Body of a generic error with text info: message is required, and a missing code decodes as
 * UNKNOWN.
 */
package com.galdavex.android.network.exceptions

import com.galdavex.android.dto.ErrorCode
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class GenericErrorMessageError(
    val code: ErrorCode? = ErrorCode.UNKNOWN,
    val message: String,
    @SerialName("additional_info")
    val additionalInfo: GenericExceptionErrorTextInfo
)
