/*
 * Notification preference flags, each read from the JSON key named in its @SerialName.
 */
package com.galdavex.android.dto.user

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing key yields false, while an explicit null stays null.
 */
@Serializable
data class Notifications(
    @SerialName("mobile_push")
    val isPushGeneralEnabled: Boolean? = false,
    @SerialName("poke_push")
    val isPushPokeEnabled: Boolean? = false,
    @SerialName("marketing")
    val isMarketingEnabled: Boolean? = false,
    @SerialName("service")
    val isServiceEnabled: Boolean? = false,
)
