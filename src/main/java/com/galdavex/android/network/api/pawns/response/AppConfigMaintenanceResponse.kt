/*
 * Decodes maintenance status from JSON, mapping the key "active" to isActive. All three fields are
 * nullable and default to null when absent.
 */
package com.galdavex.android.network.api.pawns.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AppConfigMaintenanceResponse(
    @SerialName("active")
    val isActive: Boolean? = null,

    val reason: String? = null,

    val notice: String? = null,
)
