/*
 * Carries the is_forced flag of an error's additional info, which decodes to false when the key is
 * absent.
 */
package com.galdavex.android.network.exceptions

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class VerifySmsErrorAdditionalInfo(
    @SerialName("is_forced")
    val isForced: Boolean = false
) : Parcelable
