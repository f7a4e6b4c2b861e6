/*
 * Holds a server address, port, token and an available port, as parsed from JSON.
 */
package com.galdavex.android.api.model

import com.google.gson.annotations.SerializedName

data class ReverseProxyConfig(
    @SerializedName("server_ip")
    val serverIp: String,
    @SerializedName("server_port")
    val serverPort: Long,
    val token: String,
    @SerializedName("available_port")
    val availablePort: Long,
)
