/*
 * Campaign daily quest settings serialized by CampaignDailyRewardSerializer; completedQuests holds
 * runtime state only.
 */
package app.campaign

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable(with = CampaignDailyRewardSerializer::class)
data class DailySettings(
    val campaignId: Int,
    val dailyQuests: List<DailyRewardConfig>? = null,
) {
    /**
     * It is declared in the body, so equals, hashCode and copy ignore it too.
     */
    @Transient
    var completedQuests: ArrayList<DailyRewardConfig>? = null

    override fun toString(): String = "CampaignDailyReward(campaignId=$campaignId, dailyQuests=$dailyQuests)"
}
