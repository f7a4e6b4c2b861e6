/*
 * Works out task rewards for campaigns that have task configs. Play campaigns always pass through.
 * Task campaigns are first reconciled against per-package flags and the reward config ids, then
 * narrowed to flagged or fresh packages. The flag updates must run before that narrowing, because
 * it reads the updated sets. For each kept campaign copy, config event names are merged with claim
 * ids stored under the campaign id, and matching tasks are marked claimed. New claims get the
 * campaign multiplier, progress toward event goals is turned into bonus points, and a
 * TaskRewardItem lists the tasks that gained something.
 */
package com.fentavio.appsprize.data.managers.rewards

import app.campaign.AppCampaign
import app.campaign.CampaignTaskEvents
import app.campaign.RewardMultiplier
import app.campaign.TaskRewardItem
import com.fentavio.appsprize.data.entity.CampaignType
import logging.logError
import app.rewards.CampaignRepository
import app.rewards.RewardFlagStore

class TaskRewardJob(
    private val campaigns: List<AppCampaign>,
    private val services: CampaignRepository,
    private val rewardConfigs: List<CampaignTaskEvents>?,
    private val rewardMultiplier: RewardMultiplier
) {


    fun run(): List<AppCampaign> {
        var campaignList = campaigns.filter { it.taskConfigs.isNotEmpty() }
        if (campaignList.isEmpty()) return listOf()


        // Only Task and Play types survive, because campaignList is later rebuilt from these two
        // lists.
        var currentCampaigns = campaignList.filter { it.type == CampaignType.Task }
        val playCampaigns = campaignList.filter { it.type == CampaignType.Play }

        val flagStore = services.getFlagStore()


        val preferences = flagStore.preferences
        val packages = flagStore.loadFlags()
        // Packages missing from the loaded map fall into neither set.
        val flaggedPackages = packages.filter { it.value }.keys.toMutableSet()
        val unflaggedPackages = packages.filter { !it.value }.keys.toMutableSet()
        val flaggedCampaigns =
            currentCampaigns.filter { flaggedPackages.contains(it.appId) }.map { it.campaignId }
        val configs = rewardConfigs
        val configIds = configs?.map { it.id }?.toSet()

        // With null reward configs the flags are left as they are.
        if (configIds != null) {
            // unflag packages that are not members of reward configs
            val unflaggedConfigCampaigns = currentCampaigns.filter {
                // A flagged Task campaign whose id is not among the config ids has its package
                // added to the unflagged set and passed to c with false.
                flaggedCampaigns.contains(it.campaignId) && !configIds.contains(it.campaignId)
            }.map { it.appId }
            unflaggedPackages.addAll(unflaggedConfigCampaigns)
            unflaggedConfigCampaigns.forEach {
                preferences.value.c(false, it, true)
            }

            // flag packages for campaigns members of reward configs
            val flaggedByConfigs = currentCampaigns.filter { configIds.contains(it.campaignId) && !unflaggedPackages.contains(it.appId) }.map { it.appId }
            flaggedPackages.addAll(flaggedByConfigs)

            flaggedByConfigs.forEach {
                preferences.value.c(true, it, true)
            }

        }

        // campaigns that run multiplier for
        currentCampaigns = currentCampaigns.filter {
            // Being unflagged outranks both a flag and freshness.
            !unflaggedPackages.contains(it.appId) && (flaggedPackages.contains(it.appId) || RewardFlagStore.isFresh(
                it
            ))
        }
        campaignList = playCampaigns + currentCampaigns

        val preferences2 = services.settingsCache.value.syncStore
        val multiplier = rewardMultiplier
        val configMap = configs?.associateBy { it.id }

        val result: MutableList<AppCampaign> = mutableListOf()
        for (source in campaignList) {
            val campaign = source.copy()
            val campaignId = campaign.campaignId

            val campaignTasks = campaign.taskConfigs.associateBy { it.id }

            val campaignEvents = configMap?.get(campaign.campaignId)

            // campaign should have a reward config
            if (configMap != null && campaignEvents == null) {
                result.add(campaign)
                continue
            }

            val eventMap = campaignEvents?.eventProgress?.associateBy { it.id } ?: mapOf()
            // Events still below their task's eventCount (for example, 4 of 10) are held back from
            // claiming. Ids without a task or without a goal are not held back.
            val rewardEvents = eventMap.filter { (_, event) ->
                val config = campaignTasks[event.id]
                if (config == null) false
                else if (config.eventCount == null) false
                else event.progress < config.eventCount as Long
            }.keys

            // event task ids to process: check that they're rewardable tasks
            val items = campaignEvents?.eventNames?.filter {
                campaignTasks.keys.contains(it) &&
                !rewardEvents.contains(it)
            }


            val rewardableEventProgress = eventMap.filter { campaignTasks.keys.contains(it.key) }
            val campaignMultiplier = multiplier.multiplierAt(source).toFloat()

            // claimed ids are stored comma-separated under the campaign id
            val storedClaims = try {
                preferences2.value.a().all[campaignId.toString()] as? String
            } catch (e: Exception) {
                logError(e.message.toString())
                null
            }?.split(",")
            // With no config events and no readable stored string, the campaign is returned
            // unchanged.
            if (items == null && storedClaims == null) {
                result.add(campaign)
                continue
            }

            val names = (storedClaims ?: listOf())
            val newClaims = items?.filter { !names.contains(it) } ?: listOf()
            val allClaims = newClaims + names

            campaign.taskConfigs.forEach { config ->
                val id = config.id

                if (allClaims.contains(id))
                    config.claimed = true

                if (newClaims.contains(id)) {
                    // Apply multiplier if it was not set before
                    if (config.multiplier == null)
                        config.multiplier = campaignMultiplier
                }

                val eventProgress = rewardableEventProgress[id]
                val eventGoal = config.eventCount
                // Points accrue in proportion to new progress. For example, points 100, goal 10,
                // granted 4, new progress 7 and multiplier 2 give 100 × 0.3 × 2 = 60. bonusRate
                // keeps the previous bonus, and bonus grows by 60.
                if (eventGoal != null) {
                    val grantedProgress = config.eventProgress ?: 0L
                    // Without event progress, the granted value is reused, so nothing is added.
                    // bonusRate still becomes the current bonus.
                    val progress = eventProgress?.progress ?: grantedProgress
                    val progressChange = (progress - grantedProgress).toFloat() / eventGoal
                    val addedPoints = config.points.toFloat() * progressChange * campaignMultiplier
                    val pendingBonus = config.bonus ?: 0f
                    config.eventProgress = progress
                    config.bonusRate = pendingBonus
                    config.bonus = pendingBonus + addedPoints
                }
            }

            // A task is included if it is newly claimed or its bonus rose above bonusRate in this
            // pass. The && binds before the ||.
            val rewardableTasks = campaign.taskConfigs.filter { config -> newClaims.contains(config.id)
                    || config.bonus != null && config.bonus!! > (config.bonusRate ?: 0f)
            }

            campaign.taskSettings = TaskRewardItem(
                campaignId,
                campaign.appId,
                rewardableTasks
            )

            // Empty ids, such as the [""] produced by splitting an empty string, are dropped
            // before the merged claims are passed to c.
            preferences2.value.c(
                allClaims.filter { it.isNotEmpty() }.joinToString(","),
                campaignId.toString(),
                true
            )

            result.add(campaign)
        }

        return result
    }

}
