/*
 * Models an OTP error payload, in which code and message may both be null.
 */
package com.galdavex.android.network.exceptions

import com.galdavex.android.dto.ErrorCode
import com.galdavex.android.dto.SendOneTimePasswordData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class OTPError(
    val code: ErrorCode?,
    val message: String?,
    @SerialName("additional_info")
    val additionalInfo: SendOneTimePasswordData? = null
)
