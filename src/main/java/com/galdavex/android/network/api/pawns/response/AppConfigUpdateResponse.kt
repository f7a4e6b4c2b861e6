/*
 * Decodes app update status: whether an update is available, whether it is forced, and why.
 */
package com.galdavex.android.network.api.pawns.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON keys have no "is" prefix, and absent keys stay null.
 */
@Serializable
data class AppConfigUpdateResponse(
    @SerialName("available")
    val isAvailable: Boolean? = null,
    @SerialName("forced")
    val isForced: Boolean? = null,
    val reason: String? = null,
)
