/*
 * Bundles the expires, token and signature strings into one value that can be serialized and
 * passed through Android parcels.
 */
package com.galdavex.android.network.api.pawns.request

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class Enable2FAFromDeeplinkRequest(
    val expires: String,
    val token: String,
    val signature: String,
) : Parcelable
