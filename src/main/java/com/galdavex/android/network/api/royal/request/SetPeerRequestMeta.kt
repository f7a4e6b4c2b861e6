/*
 * Device details nested in SetPeerRequest's meta field; SerialName maps camelCase properties to
 * snake_case keys, while cpus keeps its name.
 */
package com.galdavex.android.network.api.royal.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SetPeerRequestMeta(
    @SerialName("user_ip") val userIp: String,
    @SerialName("os_name") val osName: String,
    val cpus: String,
    @SerialName("device_id") val deviceId: String,
    @SerialName("device_name") val deviceName: String
)
