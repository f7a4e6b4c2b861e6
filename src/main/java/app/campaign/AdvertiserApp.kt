/*
 * Serializable record holding an app id, start timestamp and reward.
 */
package app.campaign

import kotlinx.serialization.Serializable

@Serializable
internal data class AdvertiserApp(
    val appId: String,
    val startTimestamp: Long,
    val reward: AdvertiserReward,
)
