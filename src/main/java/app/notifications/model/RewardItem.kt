/*
 * Links a campaign id to the list of its completed reward configs.
 */
package app.notifications.model

data class RewardItem(
    val campaignId: Int,
    val completedRewards: List<RewardConfig>
)
