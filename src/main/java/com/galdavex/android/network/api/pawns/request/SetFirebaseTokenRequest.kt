/*
 * Holds a token and a device ID, serialized under the key device_identifier.
 */
package com.galdavex.android.network.api.pawns.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SetFirebaseTokenRequest(
    val token: String,
    @SerialName("device_identifier") val deviceId: String,
)
