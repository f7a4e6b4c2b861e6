/*
 * Notification preference flags, serialized under the keys named by @SerialName.
 */
package com.galdavex.android.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Notifications(
    @SerialName("mobile_push")
    val isPushEnabled: Boolean? = false,
    @SerialName("marketing")
    val isMarketingEnabled: Boolean? = false,
    @SerialName("service")
    val isServiceEnabled: Boolean? = false,
    @SerialName("account")
    val isAccountEnabled: Boolean? = false,
)
