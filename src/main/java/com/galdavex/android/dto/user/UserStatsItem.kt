/*
 * Serializable stats entry where title and value are required, while analytics_key, tooltip and
 * url decode as null when absent.
 */
package com.galdavex.android.dto.user

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UserStatsItem(
    val title: String,
    val value: String,
    @SerialName("analytics_key") val analyticsKey: String? = null,
    val tooltip: String? = null,
    val url: String? = null,
)
