/*
 * Holds expires, hash, id and signature as strings, each serialized under a JSON key of the same
 * name.
 */
package com.galdavex.android.network.api.pawns.request

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Parcelize generates the Parcelable code, so instances can be put in Android Bundles.
 */
@Serializable
@Parcelize
data class UserDeleteFromDeeplinkRequest(

    @SerialName("expires")
    val expires: String,

    @SerialName("hash")
    val hash: String,

    @SerialName("id")
    val id: String,

    @SerialName("signature")
    val signature: String

): Parcelable
