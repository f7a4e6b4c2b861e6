/*
 * Serializable model of one internet-sharing device received as JSON. Snake_case keys map through
 * SerialName, and absent fields take their defaults, except id, which is required.
 */
package com.galdavex.android.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class InternetSharingDevice constructor(
    @SerialName("id")
    val id: Int,
    val type: String? = null,
    val title: String? = null,
    @SerialName("active")
    val isActive: Boolean = false,
    val rate: Double? = null,
    @SerialName("last_peer_ip")
    val ipAddress: String? = null,
    @SerialName("last_peer_country")
    val country: String? = null,
    @SerialName("active_peers_count")
    val activePeersAmount: Int = 0,
)
