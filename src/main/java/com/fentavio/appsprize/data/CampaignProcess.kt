/*
 * Merges the server's campaign list with the locally stored campaigns, runs reward processing over
 * the result, caches part of it and publishes campaigns, theme, settings, promotion and reward
 * items to the app store. Everything happens in one pass of run(). It builds the promotion and
 * reward context, then merges and sorts the campaigns and processes their rewards. It caches the
 * filtered list, then derives theme colors from the response theme, falling back to the configured
 * style. Finally it writes the store fields, triggers sync when a refresh is forced, and merges
 * newly completed rewards into those already stored.
 */
package com.fentavio.appsprize.data

import android.graphics.Color as AndroidColor
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.toArgb
import app.config2.AppsPrizeConfig
import app.notifications.model.PromotionBannerItem
import app.notifications.model.PromotionItem
import app.notifications.model.RewardItem
import kotlinx.coroutines.runBlocking
import models.AppCampaignsData
import models.CampaignState
import app.campaign.Promotion
import models.PromotionBanner
import models.RewardContext
import models.UserInfo
import rewards.isFresh
import app.prize.AppsPrizeStyleConfig
import java.util.concurrent.TimeUnit
import kotlin.coroutines.EmptyCoroutineContext

class CampaignProcess(
    private val dataManager: DataManager,
    private val campaignData: UserInfo?,
    private val campaignResponse: AppCampaignsData,
    private val config: AppsPrizeConfig,
    private val forceRefresh: Boolean,
) {
    suspend fun run() {
        val userInfo = campaignData
        // Null when there is no user info or no promotion; a missing banner stays null, without
        // placeholder strings, unlike the store item built further down.
        val promotion = userInfo?.promotion?.let { promo ->
            Promotion(
                banner = promo.banner?.let { b ->
                    PromotionBanner(
                        title = b.title,
                        description = b.description,
                        ctaText = b.ctaText,
                        bannerImageUrl = b.bannerImageUrl
                    )
                },
                multiplier = promo.multiplier,
                startTimestamp = promo.startTimestamp,
                endTimestamp = promo.endTimestamp
            )
        }

        val remoteCampaigns = campaignResponse.campaigns?.map { it.deepCopy() }
        CampaignState()
        val rewardContext = RewardContext(userInfo, promotion)
        val rewardManager = dataManager.rewardManager
        val incomingCampaigns = remoteCampaigns ?: emptyList()
        // Only these local entries are changed by the merge below: they get the hidden flag or a
        // new task list.
        val localCampaignsList = rewardManager.loadCampaigns().map { it.deepCopy() }

        // Local campaigns missing from the response are hidden; new special tasks from the response are prepended.
        val remoteMap = incomingCampaigns.associateBy { it.campaignId }
        localCampaignsList.forEach { local ->
            val remote = remoteMap[local.campaignId]
            if (remote == null) {
                local.hidden = true
            } else {
                // Remote tasks whose ids are not already present go in front. For example, local
                // ids [a, b] and remote ids [b, c] give [c, a, b].
                val existingIds = local.specialTaskConfigs.map { it.id }.toSet()
                local.specialTaskConfigs = remote.specialTaskConfigs.filter { it.id !in existingIds } + local.specialTaskConfigs
            }
        }

        val localCampaignIds = localCampaignsList.map { it.campaignId }.toSet()
        // Campaigns known only to the server are appended after the local ones, so local order and
        // state win for shared ids.
        val newCampaigns = incomingCampaigns.filter { it.campaignId !in localCampaignIds }

        val mergedCampaigns = localCampaignsList + newCampaigns
        // Non-pinned campaigns come first in descending id order, and pinned ones follow in
        // ascending order. For example, non-pinned 3 and 7 with pinned 5 and 1 give [7, 3, 1, 5].
        val (pinned, nonPinned) = mergedCampaigns.partition { it.pinned }
        val sortedPinned = pinned.sortedBy { it.campaignId }
        val sortedCampaigns = nonPinned.sortedByDescending { it.campaignId } + sortedPinned
        // This processed list is the single source for the cache, the item mapping and the store
        // below.
        val finalCampaigns = runBlocking(EmptyCoroutineContext) {
            rewardManager.processRewards(rewardContext, sortedCampaigns)
        }

        val storedCampaignsList = finalCampaigns.mapNotNull { campaign ->
            if (campaign.timeSettings != null || campaign.taskSettings != null || isFresh(campaign)) {
                campaign
            } else null
        }

        val cacheCampaigns = AppCampaignsData(storedCampaignsList)
        rewardManager.campaignCache.saveCampaigns(cacheCampaigns)

        val settings = campaignResponse.settings
        val campaignItems = finalCampaigns.map { it.toItem(settings.displayOptions) }
        dataManager.appsStore.campaigns = finalCampaigns

        val configForAppsPrize = campaignResponse.theme?.let { themeConfig ->
            val theme = config.style
            // A null value, or a string that parseColor rejects with an exception, yields the
            // fallback. The response can therefore never break the theme with a bad color string.
            fun parseOr(value: String?, fallback: Int): Int {
                if (value == null) return fallback
                return try { AndroidColor.parseColor(value) } catch (_: Exception) { fallback }
            }

            val primaryColor = parseOr(themeConfig.primaryColor, theme.primaryColor)
            val secondaryColor = parseOr(themeConfig.secondaryColor, theme.secondaryColor)
            val highlightColor = parseOr(themeConfig.highlightColor, theme.highlightColor)
            // Without a primary or secondary color the default is kept; otherwise the secondary color is laid over a faint primary.
            val offerCardFallback = if (themeConfig.primaryColor == null && themeConfig.secondaryColor == null) {
                theme.offerCardColor
            } else {
                Color(secondaryColor).compositeOver(Color(primaryColor).copy(alpha = 0.1f)).toArgb()
            }

            AppsPrizeStyleConfig(
                primaryColor = primaryColor,
                secondaryColor = secondaryColor,
                highlightColor = highlightColor,
                offerCardColor = parseOr(themeConfig.offerCardColor, offerCardFallback),
                promotionHighlightColor = parseOr(themeConfig.promotionHighlightColor, theme.promotionHighlightColor),
                dailyHighlightColor = parseOr(themeConfig.dailyHighlightColor, theme.dailyHighlightColor),
                cashbackHighlightColor = parseOr(themeConfig.cashbackHighlightColor, theme.cashbackHighlightColor),
                secondChanceHighlightColor = parseOr(themeConfig.secondChanceHighlightColor, theme.secondChanceHighlightColor),
                commonTaskHighlightColor = parseOr(themeConfig.commonTaskHighlightColor, theme.commonTaskHighlightColor),
                epicTaskHighlightColor = parseOr(themeConfig.epicTaskHighlightColor, theme.epicTaskHighlightColor),
                legendaryTaskHighlightColor = parseOr(themeConfig.legendaryTaskHighlightColor, theme.legendaryTaskHighlightColor),
                typeface = theme.typeface,
                bannerDrawable = theme.bannerDrawable,
                bannerImageUrl = themeConfig.bannerImageUrl,
                currencyIcon = theme.currencyIcon,
                currencyIconUrl = themeConfig.currencyIconUrl,
            )
        } ?: config.style
        // When the response carries no theme, the configured style is published unchanged.
        dataManager.appsStore.theme.value = configForAppsPrize
        dataManager.appsStore.settings.value = settings
        dataManager.appsStore.campaignItems.value = campaignItems

        // A promotion item is published only when a multiplier is present; otherwise the store
        // value becomes null. Missing banner texts become empty strings.
        dataManager.appsStore.promotion.value = userInfo?.promotion?.let { promo ->
            promo.multiplier?.let { multiplier ->
                PromotionItem(
                    promotionBanner = promo.banner?.let { b ->
                        PromotionBannerItem(
                            title = b.title ?: "",
                            description = b.description ?: "",
                            ctaText = b.ctaText ?: "",
                            bannerImageUrl = b.bannerImageUrl ?: ""
                        )
                    },
                    multiplier = multiplier,
                    endDate = promo.endTimestamp?.let { TimeUnit.SECONDS.toMillis(it) } ?: System.currentTimeMillis(),
                )
            }
        }
        // Sync and campaign launches happen only on a forced refresh, using the ids of every
        // published item.
        if (forceRefresh) {
            dataManager.launchSync(campaignItems.map { it.campaignId })
            dataManager.launchCampaigns()
        }

        // Only items whose completed-reward list is non-empty take part in the reward merge.
        val rewards = campaignItems.mapNotNull { it.rewardItem }.filter { it.completedRewards.isNotEmpty() }
        if (rewards.isNotEmpty()) {
            val rewardIds = rewards.map { it.campaignId }.toSet()
            val currentRewards = dataManager.appsStore.rewards ?: emptyList()
            val without = currentRewards.filter { it.campaignId !in rewardIds }
            val merged = currentRewards.associateBy { it.campaignId }
            // For a campaign already in the store, the new completed rewards are placed before the
            // stored ones. For example, new [r3] and stored [r1, r2] give [r3, r1, r2].
            val result = rewards.map { reward ->
                val current = merged[reward.campaignId]
                if (current != null) {
                    RewardItem(reward.campaignId, reward.completedRewards + current.completedRewards)
                } else {
                    reward
                }
            }
            // Updated entries come first, then the stored entries for other campaigns. Only the
            // new rewards, not the merged lists, are passed to launchRewards.
            dataManager.appsStore.rewards = result + without
            dataManager.launchRewards(rewards)
        }
    }
}
