/*
 * Decodes a reverse-proxy reply holding a server address and port, a token and an available port.
 */
package com.galdavex.android.network.api.royal.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerialName maps the snake_case JSON keys, and both ports decode as Long.
 */
@Serializable
data class GetReverseProxyResponse(
    @SerialName("server_ip")
    val serverIp: String,
    @SerialName("server_port")
    val serverPort: Long,
    val token: String,
    @SerialName("available_port")
    val availablePort: Long,
)
