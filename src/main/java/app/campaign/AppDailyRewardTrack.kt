package app.campaign

import kotlinx.serialization.Serializable

/**
 * Object entity that is serialized as part of AppsDailyRewardRequest.
 *
 * @property campaignId Campaign identifier.
 * @property dailyTime Tracked daily time.
 */
@Serializable
data class AppDailyRewardTrack(
    val campaignId : Int,
    val dailyTime : Long? = null
)
