/*
 * Holds expires, token and signature as strings, serialized under matching JSON keys; no field is
 * optional or defaulted.
 */
package com.galdavex.android.network.api.pawns.request

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Parcelize makes it Parcelable for passing in Bundles.
 */
@Serializable
@Parcelize
data class UserRecoverFromDeeplinkRequest(

    @SerialName("expires")
    val expires: String,

    @SerialName("token")
    val token: String,

    @SerialName("signature")
    val signature: String

): Parcelable
