/*
 * Response wrapper; campaigns stays null when the key is absent.
 */
package app.campaign

import kotlinx.serialization.Serializable

@Serializable
data class AppDailyRewardResponse(
    val campaigns: List<AppDailyRewardTrack>? = null,
)
