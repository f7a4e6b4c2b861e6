/*
 * Holds one campaign's app details, reward config lists and flags, and derives tab badges and
 * progress from them. Each tab property runs a provider against this item on first read and caches
 * the result. remainingTime is instead fixed once, at construction. The companion's sliceWindow
 * picks up to five configs, starting at the last completed or expired one.
 */
package app.notifications.model

import com.fentavio.appsprize.data.entity.RewardType
import com.fentavio.appsprize.data.entity.ui.ActiveTotalsProvider
import com.fentavio.appsprize.data.entity.ui.CombinedTotalsProvider
import com.fentavio.appsprize.data.entity.ui.InboxItemBadge
import com.fentavio.appsprize.data.entity.ui.InboxItemKind
import com.fentavio.appsprize.data.entity.ui.OptionalItemsProvider
import com.fentavio.appsprize.data.entity.ui.OptionalTotalsProvider
import com.fentavio.appsprize.data.entity.ui.PendingItemsProvider
import com.fentavio.appsprize.data.entity.ui.PendingTotalsProvider
import com.fentavio.appsprize.data.entity.ui.RewardTiersProvider
import com.fentavio.appsprize.data.entity.ui.TotalsProvider

data class CampaignItem(
    val id: Int,
    val type: InboxItemKind,
    val appId: String,
    val appName: String,
    val description: String?,
    val publisherName: String?,
    val trackingUrl: String,
    val iconImageUrl: String?,
    val cardImageUrl: String?,
    val detailVideoUrl: String?,
    val detailImageUrl: String?,
    val category: String?,
    val timeConfigs: List<RewardConfig>,
    val taskConfigs: List<RewardConfig>,
    val specialRewardConfigs: List<RewardConfig>,
    val specialEndTime: Long?,
    val dailyConfigs: List<RewardConfig>,
    val rewardItem: RewardItem?,
    val pinned: Boolean,
    val blockSecondChanceGroup: Int?,
    val roundType: RewardType
) {
    /**
     * Body properties sit outside the data class constructor, so equals, hashCode and copy ignore
     * them, and a copy recomputes them on first read.
     */
    val mainTab: RewardProgress by lazy { CombinedTotalsProvider()(this) }
    val rewardTab: InboxItemBadge by lazy { ActiveTotalsProvider()(this) }
    val taskTab: InboxItemBadge by lazy { PendingTotalsProvider()(this) }
    val promoTab: InboxItemBadge by lazy { PendingItemsProvider()(this) }
    /**
     * This provider takes the item in its constructor and is then invoked with no arguments.
     */
    val timeTab: InboxItemBadge by lazy { RewardTiersProvider(this)() }
    val claimTab: RewardProgress by lazy { OptionalTotalsProvider()(this) }
    val bannerTab: InboxItemBadge by lazy { OptionalItemsProvider()(this) }
    /**
     * Null when there is no special end time or it has already passed; otherwise it is a snapshot
     * that later reads do not refresh.
     */
    val remainingTime: Long? = specialEndTime?.let {
        val remaining = it - System.currentTimeMillis()
        if (remaining > 0) remaining else null
    }
    val footerTab: InboxItemBadge by lazy { TotalsProvider()(this) }


    companion object {

        /**
         * 通用窗口切片：从 configs 里找到“最后一个已完成或已过期的项”的索引，
         * 以它为起点，向后展示最多 5 项。
         */
        fun sliceWindow(configs: List<RewardConfig>): List<RewardConfig> {
            // 1. 找到最后一个 isCompleted || isExpired 的 index，否则从 0 开始
            val lastEventIndex = configs.indexOfLast { it.isCompleted || it.isExpired() }
                .takeIf { it >= 0 } ?: 0

            // 2. 确定滑动窗口的起始 index
            val windowStart = lastEventIndex

            // 3. 从 windowStart 开始，最多取 5 项
            val windowEnd = (windowStart + 5).coerceAtMost(configs.size)

            // Eight configs whose last finished one is at index 3 give indices 3 to 7, and none
            // finished gives the first five; an empty list gives an empty list.
            return configs.slice(windowStart until windowEnd)
        }
    }
}
