/*
 * Serializable reward-tracking payload; userInfo may be null, and timeRewardItems is required.
 */
package app.campaign

import kotlinx.serialization.Serializable

@Serializable
data class AppsRewardTrackData(
    val timeRewardItems: List<Nothing>,
    val userInfo: app.campaign.UserInfo2?
)
