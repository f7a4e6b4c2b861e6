/*
 * Stamps each campaign's priority with the next reward id still open in its special tasks.
 * Completed ids come from idStore per campaign, and campaigns are mutated in place and returned in
 * a new ArrayList.
 */
package app.rewards

import android.content.Context
import app.campaign.AppCampaign
import campaign.TaskConfig
import app.config2.AppsPrizeConfig
import com.fentavio.appsprize.data.managers.rewards.RewardClaimStatusFactory

internal class RewardIdAssigner(
    private val context: Context,
    private val config: AppsPrizeConfig
) {
    private val idStore by lazy {
        RewardClaimStatusFactory(this)
    }

    /**
     * A campaign with no stored id list is treated as having none completed.
     */
    fun assignNextRewardId(campaigns: List<AppCampaign>): ArrayList<AppCampaign> {
        return campaigns.map { item ->
            item.priority = getNextRewardId(
                item.specialTaskConfigs,
                idStore.readIntList(item.campaignId)?.toSet() ?: emptySet()
            )
            item
        }.let(::ArrayList)
    }

    /**
     * Scans in list order and skips null, zero and negative ids; ids [0, 4, 9] with completed {4}
     * yield 9, and returns null when nothing qualifies.
     */
    private fun getNextRewardId(achievements: List<TaskConfig>, completedIds: Set<Int>): Int? {
        for (achievement in achievements) {
            val rewardId = achievement.rewardId?.takeIf { it > 0 && it !in completedIds }
            if (rewardId != null) {
                return rewardId
            }
        }
        return null
    }
}
