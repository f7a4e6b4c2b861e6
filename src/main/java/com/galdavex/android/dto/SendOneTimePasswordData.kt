/*
 * Decoded one-time-password availability, with available_after as a nullable count of seconds.
 */
package com.galdavex.android.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SendOneTimePasswordData(
    @SerialName("is_available")
    val isAvailable: Boolean,

    @SerialName("available_after")
    val availableAfterSeconds: Int?
)
