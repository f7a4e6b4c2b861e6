/*
 * Pairs a token with a device identifier, and deviceId serializes as device_identifier.
 */
package com.galdavex.android.network.api.royal.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SetFirebaseTokenRequest(
    val token: String,
    @SerialName("device_identifier")
    val deviceId: String
)
