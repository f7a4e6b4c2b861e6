/*
 * Holds one app campaign with its reward configs and turns it into the CampaignItem shown in the
 * UI. The constructor lists and deadline are serialized; the @Transient settings, hidden and
 * priority are not, so after decoding they keep their defaults until other code assigns them.
 * copy() rebuilds every config list and reassigns the mutable claim and progress fields on each
 * copied config. toUiCampaign merges the configs and settings into a CampaignItem, rounding point
 * values with RewardRounding for the given RewardType.
 */
package app.campaign

import app.notifications.model.CampaignItem
import app.notifications.model.RewardConfig
import app.notifications.model.RewardItem
import com.fentavio.appsprize.data.entity.CampaignType
import com.fentavio.appsprize.data.entity.RewardType
import com.fentavio.appsprize.data.entity.ui.InboxItemKind
import com.fentavio.appsprize.data.entity.ui.ProgressCategory
import java.util.concurrent.TimeUnit
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Every constructor field except id, appId and appName has a default, so those three are the only
 * keys the input must contain.
 */
@Serializable
data class AppCampaign(
    val id: Int,
    val appId: String,
    val appName: String,
    val description: String? = null,
    val publisher: String? = null,
    val iconImageUrl: String? = null,
    val creatives: AppCreatives? = null,
    val category: String? = null,
    val trackingUrl: String = "",
    val pinned: Boolean = false,
    val type: CampaignType = CampaignType.Play,
    var timeConfigs: List<TimeConfig> = emptyList(),
    var taskConfigs: List<TaskConfig> = emptyList(),
    var specialTaskConfigs: List<SpecialTaskConfig> = emptyList(),
    var dailyConfigs: List<DailyRewardConfig>? = null
) {

    var deadline: Long? = null

    @Transient
    var timeSettings: TimeSettings? = null

    /**
     * Its completedRewards become task rewards in toUiCampaign, and a non-null value alone is
     * enough for a RewardItem to be built.
     */
    @Transient
    var taskSettings: TaskRewardItem? = null

    @Transient
    var specialTaskSettings: SpecialTaskResult? = null

    /**
     * While a RewardItem exists, its dailyQuests replace the campaign's own dailyConfigs in the
     * UI; its completedQuests come first in the rewards list.
     */
    @Transient
    var dailySettings: DailySettings? = null

    @Transient
    var hidden = false

    @Transient
    var priority: Int? = null

    /**
     * Returns a separate campaign whose config lists are new lists of per-item copies, so marking
     * a config as claimed on the result leaves this campaign's configs unchanged.
     */
    fun copy(): AppCampaign {
        return AppCampaign(
            id = id,
            appId = appId,
            appName = appName,
            description = description,
            publisher = publisher,
            iconImageUrl = iconImageUrl,
            creatives = creatives,
            category = category,
            trackingUrl = trackingUrl,
            pinned = pinned,
            type = type,
            timeConfigs = timeConfigs.map { config ->
                config.copy().also { copied ->
                    copied.claimed = config.claimed
                    copied.claimedAt = config.claimedAt
                }
            },
            taskConfigs = taskConfigs.map { config ->
                config.copy().also { copied ->
                    copied.completed = config.completed
                    copied.claimed = config.claimed
                    copied.progress = config.progress
                    copied.claimedAt = config.claimedAt
                }
            },
            specialTaskConfigs = specialTaskConfigs.map { config ->
                config.copy().also { copied ->
                    copied.multiplierEnabled = config.multiplierEnabled
                    copied.claimed = config.claimed
                }
            },
            dailyConfigs = dailyConfigs?.map { it.copy() }
        ).apply {
            // Body properties are assigned after construction; timeSettings, taskSettings and
            // specialTaskSettings are not assigned here and stay null on the result.
            deadline = this@AppCampaign.deadline
            priority = this@AppCampaign.priority
            hidden = this@AppCampaign.hidden
            dailySettings = this@AppCampaign.dailySettings?.let { dailySettings ->
                DailySettings(
                    campaignId = dailySettings.campaignId,
                    dailyQuests = dailySettings.dailyQuests?.map { dailyConfig -> dailyConfig.copy() }
                ).apply {
                    // completedQuests is set after construction and rebuilt as an ArrayList sized
                    // to the source, with each quest copied.
                    completedQuests = dailySettings.completedQuests?.let { quests ->
                        quests.mapTo(ArrayList(quests.size)) { dailyConfig -> dailyConfig.copy() }
                    }
                }
            }
        }
    }

    /**
     * Rewards are concatenated in a fixed order: daily, special task, task, then time levels. The
     * RewardItem is kept only when taskSettings or timeSettings is non-null. For example, a
     * campaign with only dailySettings gets rewards = null, and its dailyConfigs then fall back to
     * the constructor list.
     */
    fun toUiCampaign(roundType: RewardType): CampaignItem {
        // Collected rewards are only shown once time or task progress is known.
        val rewardItem = RewardItem(
            campaignId = id,
            rewards = (dailySettings?.completedQuests?.map { config ->
                RewardConfig(
                    level = config.level,
                    total = RewardRounding.applyRounding(config.points, roundType),
                    currency = config.currency,
                    description = config.description,
                    progressCategory = ProgressCategory.Daily,
                    progress = RewardRounding.applyRounding(if (config.completed) config.points else 0f, roundType),
                    completed = config.completed
                )
            } ?: emptyList<RewardConfig>()) + (
                specialTaskSettings?.completedRewards?.map { it.toRewardItem(roundType) } ?: emptyList()
            ) + (
                taskSettings?.completedRewards?.map { it.toUiModel(roundType) } ?: emptyList()
            ) + (
                timeSettings?.completedLevels?.map { config ->
                    RewardConfig(
                        level = config.level,
                        total = RewardRounding.applyRounding(config.getTotalPoints(), roundType),
                        currency = config.currency,
                        time = config.time.toLong(),
                        progressCategory = ProgressCategory.Time,
                        progress = if (config.claimed) config.getTotalPoints() else 0f,
                        completed = config.claimed
                    )
                } ?: emptyList()
            )
        ).takeIf { taskSettings != null || timeSettings != null }

        // expiresAt takes the first special task that has no multiplier and whose endTimestamp, in
        // seconds, is still in the future, then converts it to milliseconds; for example, 1700 s
        // becomes 1700000 ms.
        return CampaignItem(
            id = id,
            kind = when (type) {
                // The when must cover every CampaignType, so adding a new type requires a new
                // InboxItemKind branch here.
                CampaignType.Play -> InboxItemKind.Time
                CampaignType.Task -> InboxItemKind.Task
            },
            appId = appId,
            title = appName,
            description = description,
            publisher = publisher,
            trackingLink = trackingUrl,
            iconUrl = iconImageUrl,
            cardImageUrl = creatives?.images?.firstOrNull()?.url,
            detailImageUrl = creatives?.images?.let {
                // The detail image prefers the second creative image and falls back to the first,
                // so with one image the card and the detail image share the same URL.
                it.getOrNull(1) ?: it.firstOrNull()
            }?.url,
            bannerUrl = creatives?.videos?.firstOrNull()?.url,
            category = category,
            timeConfigs = timeConfigs.map { config ->
                RewardConfig(
                    level = config.level,
                    total = RewardRounding.applyRounding(config.getTotalPoints(), roundType),
                    currency = config.currency,
                    time = config.time.toLong(),
                    progressCategory = ProgressCategory.Time,
                    progress = if (config.claimed) config.getTotalPoints() else 0f,
                    completed = config.claimed
                )
            },
            taskConfigs = taskConfigs.map { it.toUiModel(roundType) },
            specialTaskConfigs = specialTaskConfigs.map { it.toRewardItem(roundType) },
            rewards = rewardItem,
            expiresAt = specialTaskConfigs
                .filter { taskConfig -> !taskConfig.multiplierEnabled && taskConfig.endTimestamp != null && taskConfig.endTimestamp!! > TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()) }
                .firstOrNull()?.endTimestamp?.let { TimeUnit.SECONDS.toMillis(it) },
            // Quests from the daily settings win once there are rewards; otherwise the campaign's own non-empty configs are used.
            dailyConfigs = (dailySettings?.dailyQuests?.takeIf { rewardItem != null } ?: dailyConfigs?.takeIf { configs -> configs.isNotEmpty() })
                ?.map { config ->
                    RewardConfig(
                        level = config.level,
                        total = RewardRounding.applyRounding(config.points, roundType),
                        currency = config.currency,
                        description = config.description,
                        progressCategory = ProgressCategory.Daily,
                        progress = RewardRounding.applyRounding(if (config.completed) config.points else 0f, roundType),
                        completed = config.completed
                    )
                } ?: emptyList(),
            pinned = pinned,
            priority = priority,
            roundingType = roundType
        )
    }
}
