/*
 * Holds time totals for one campaign package. completedLevels and totalRewards live in the class
 * body, so the serializer assigns them after construction.
 */
package app.campaign

import kotlinx.serialization.Serializable

@Serializable(with = TimeRewardItemSerializer::class)
data class TimeRewardItem(
    val campaignId: Int,
    val packageName: String,
    val startTime: Long,
    val totalTime: Long,
    val rewardTime: Long,
    val dailyTime: Long = 0,
) {
    var completedLevels: List<TimeConfig> = listOf()
    var totalRewards: Float = 0f
}
