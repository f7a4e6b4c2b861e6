/*
 * Attaches daily reward settings to each campaign and reorders its daily configs. It takes the
 * reward catalogue from the response or, failing that, from rewardsByCampaign. Per campaign it
 * reads a comma-separated set of already recorded quest ids from cacheStore. It treats completed
 * quests outside that set as newly completed and passes the union back to cacheStore. Campaign
 * objects are mutated in place and returned in input order, and those missing from the catalogue
 * lose their dailyConfigs.
 */
package app.rewards

import android.content.Context
import app.campaign.AppCampaign
import app.campaign.AppDailyRewardResponse
import app.campaign.DailyRewardConfig
import app.campaign.DailySettings
import app.config2.AppsPrizeConfig
import logging.logError
import com.fentavio.appsprize.data.managers.rewards.DailyRewardInfoFactory

internal class CampaignRewardMerger(
    private val context: Context,
    private val config: AppsPrizeConfig
) {
    private val cacheStore by lazy {
        DailyRewardInfoFactory(this)
    }

    var rewardsByCampaign: LinkedHashMap<Int, ArrayList<DailyRewardConfig>>? = null

    /**
     * If neither the response nor rewardsByCampaign supplies a catalogue, the input list comes
     * back untouched; with duplicate campaignIds in the response, associate keeps the last drip.
     */
    fun mergeCampaignRewards(campaigns: List<AppCampaign>, response: AppDailyRewardResponse?): List<AppCampaign> {
        // Use the reward catalogue from the response; when it carries none, fall back to the stored one.
        val byCampaign = response?.campaigns?.associate { it.campaignId to it.drip }
            ?: rewardsByCampaign
            ?: return campaigns
        return campaigns.map {
            val configs = byCampaign[it.campaignId]
            if (configs != null) {
                // A missing key, a non-String value or any exception all give an empty set; a
                // stored "3,7" gives {"3","7"}.
                val completedIds = try {
                    cacheStore.a().all[it.campaignId.toString()]?.let { value ->
                        if (value is String) {
                            value.split(",").toSet()
                        } else {
                            null
                        }
                    }
                } catch (e: Exception) {
                    logError(e.message.toString())
                    null
                } ?: emptySet<String>()
                // New DailyRewardConfig objects are built, so the settings do not share instances
                // with the catalogue lists.
                val copiedConfigs = configs.map { quest ->
                    DailyRewardConfig(quest.id, quest.level, quest.day, quest.points, quest.currency, quest.description, quest.completed)
                }
                val settings = DailySettings(it.campaignId, ArrayList(copiedConfigs))
                it.dailySettings = settings

                // Example: recorded {"3"} with quests 3 and 5 both completed gives completedQuests
                // [5].
                settings.completedQuests = configs.filter { quest -> quest.completed && quest.id !in completedIds }
                // Continuing the example, the union becomes "3,5"; empty strings, such as the one
                // split yields for an empty stored value, are dropped first.
                cacheStore.c(
                    (completedIds + settings.completedQuests.map { q -> q.id }).toList()
                        .filter(String::isNotEmpty)
                        .joinToString(",") { q -> q },
                    it.campaignId.toString(),
                    true
                )

                // Grouping uses the configs as they were before the replacement below.
                val groupedByDay = it.dailyConfigs?.groupBy { quest -> quest.day }
                // Example: drip starting on day 2 and existing configs a (day 2) and b (day 3)
                // give drip followed by b; a null drip or null dailyConfigs leaves null.
                it.dailyConfigs = it.dailySettings?.drip?.let { drip ->
                    // Entries sharing a day with the first drip entry give way to the drip list, which goes first.
                    val sameDayIds = drip.firstOrNull()?.let { quest -> groupedByDay?.get(quest.day)?.map { item -> item.id } }
                    it.dailyConfigs?.filter { quest -> sameDayIds == null || quest.id !in sameDayIds }
                        ?.let { rest -> drip + rest }
                }
            } else {
                // Only dailyConfigs is cleared; any earlier dailySettings stays on the campaign.
                it.dailyConfigs = null
            }
            it
        }
    }
}
