/*
 * Builds copies of the campaigns that have special-task configs, decides which special tasks are
 * newly claimed and attaches them as a SpecialTaskResult. For each campaign, the matching reward
 * config's event names are merged with claim ids stored as a comma-separated string under the
 * campaign id. The merged list is then handed back to c under the same key. Campaigns without
 * special-task configs are left out of the returned list.
 */
package com.fentavio.appsprize.data.managers.rewards

import app.campaign.AppCampaign
import app.campaign.CampaignTaskEvents
import app.campaign.RewardMultiplier
import app.campaign.SpecialTaskResult
import logging.logError
import app.rewards.CampaignRepository

class SpecialTaskRewardJob(
    private val campaigns: List<AppCampaign>,
    private val services: CampaignRepository,
    private val rewardConfigs: List<CampaignTaskEvents>?,
    private val rewardMultiplier: RewardMultiplier
) {


    fun run(): List<AppCampaign> {
        val campaignList = campaigns.filter { it.specialTaskConfigs.isNotEmpty() }
        if (campaignList.isEmpty()) return listOf()
        val preferences = services.resolverCache.value.rewardStore

        val configs = rewardConfigs
        val multiplier = rewardMultiplier

        val result: MutableList<AppCampaign> = mutableListOf()
        // Configs are keyed by their own id but looked up by campaign id; with null configs the
        // map is empty, so no event names and no new claims result.
        val configMap = configs?.associateBy { it.id } ?: mapOf()

        for (campaign in campaignList) {
            val campaignCopy = campaign.copy()

            val campaignId = campaignCopy.campaignId
            val configIds = campaignCopy.specialTaskConfigs.map { it.id }.toSet()
            val eventNames =
                configMap[campaign.campaignId]?.eventNames?.filter { configIds.contains(it) }
                    ?: listOf()

            val baseMultiplier = multiplier.baseMultiplier.value.toFloat()

            // claimed ids are stored comma-separated under the campaign id
            val storedClaims = try {
                // A failed read is logged and treated as having no stored claims.
                preferences.value.a().all[campaignId.toString()] as? String
            } catch (e: Exception) {
                logError(e.message.toString())
                null
            }?.split(",") ?: listOf()
            // For example, event names [a, b] and stored [b] give new items [a] and names [a, b].
            val items = eventNames.filter { !storedClaims.contains(it) }
            val names = items + storedClaims

            campaignCopy.specialTaskConfigs.forEach { item ->
                item.multiplierEnabled = names.contains(item.id)
                // Stored and new claims both enable the multiplier, but only new ones without a
                // multiplier get the base value.
                if (items.contains(item.id) && item.multiplier == null)
                    item.multiplier = baseMultiplier
            }


            campaignCopy.specialTaskSettings = SpecialTaskResult(
                campaignId,
                campaignCopy.appId,
                campaignCopy.specialTaskConfigs.filter { items.contains(it.id) }
            )

            // Splitting an empty stored string yields [""], so empty ids are filtered out before
            // joining.
            preferences.value.c(
                names.filter { it.isNotEmpty() }.joinToString(","),
                campaignId.toString(),
                true
            )


            result.add(campaignCopy)
        }

        return result
    }

}
