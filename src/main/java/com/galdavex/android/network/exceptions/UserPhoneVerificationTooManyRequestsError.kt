/*
 * Decodes a phone-verification error body into code, message and optional timer details. Any of
 * the three can be null, and the timer is null when additional_info is absent.
 */
package com.galdavex.android.network.exceptions

import com.galdavex.android.dto.ErrorCode
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class UserPhoneVerificationTooManyRequestsError(
    @SerialName("code")
    val code: ErrorCode?,
    @SerialName("message")
    val message: String?,
    @SerialName("additional_info")
    val additionalInfo: UserPhoneVerificationTimer? = null,
)
