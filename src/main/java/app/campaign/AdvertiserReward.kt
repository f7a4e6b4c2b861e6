/*
 * Serializable record of an advertiser reward level, time and points.
 */
package app.campaign

import kotlinx.serialization.Serializable

@Serializable
internal data class AdvertiserReward(
    val level: Int,
    val totalTime: Int?,
    var totalPoints: Float
)
