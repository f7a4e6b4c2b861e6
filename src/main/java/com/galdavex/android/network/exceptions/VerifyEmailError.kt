/*
 * Decodes an email-verification error body into code, message and optional extra details, which
 * are null when absent. The class is open and Parcelable, so instances can be subclassed or passed
 * through Android bundles.
 */
package com.galdavex.android.network.exceptions

import android.os.Parcelable
import com.galdavex.android.dto.ErrorCode
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
open class VerifyEmailError(
    @SerialName("code")
    val code: ErrorCode?,
    @SerialName("message")
    val message: String?,
    @SerialName("additional_info")
    val additionalInfo: VerifyEmailErrorAdditionalInfo? = null,
) : Parcelable
