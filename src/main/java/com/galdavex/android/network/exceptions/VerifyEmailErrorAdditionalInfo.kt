/*
 * Holds the app hash and email that an email-verification error may include. Either field defaults
 * to null when missing from the JSON.
 */
package com.galdavex.android.network.exceptions

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class VerifyEmailErrorAdditionalInfo(
    @SerialName("app_hash")
    val appHash: String? = null,
    @SerialName("email")
    val email: String? = null,
) : Parcelable
