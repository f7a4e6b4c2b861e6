/*
 * Optional error, message and will_reconnect fields, each decoding to null when absent.
 */
package com.galdavex.android.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SdkParameters(
    val error: String? = null,
    val message: String? = null,
    @SerialName("will_reconnect")
    val isAutoReconnectRaw: String? = null
)
