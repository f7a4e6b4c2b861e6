/*
 * Serializable record of one app's foreground time, stored under snake_case keys.
 */
package app.campaign

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class HistoricAppUsage(
    @SerialName("app_name")
    val appName: String,
    @SerialName("foreground_time")
    val foregroundTime: Long
)
