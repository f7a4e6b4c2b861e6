/*
 * Holds an error payload that kotlinx.serialization decodes and Android can parcel;
 * additional_info is optional and is null when the key is missing.
 */
package com.galdavex.android.network.exceptions

import android.os.Parcelable
import com.galdavex.android.dto.ErrorCode
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
open class VerifySmsError(
    val code: ErrorCode?,
    val message: String?,
    @SerialName("additional_info")
    val additionalInfo: VerifySmsErrorAdditionalInfo? = null
) : Parcelable
