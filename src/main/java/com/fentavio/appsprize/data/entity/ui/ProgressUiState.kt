/*
 * Builds progress values from a CampaignItem through zero-argument providers that recompute on
 * every invoke. Most providers sum earnedPoints and points over one config list into a Totals. The
 * item providers pass non-empty lists through sliceWindow, and the tier provider groups task
 * configs by reward type.
 */
package com.fentavio.appsprize.data.entity.ui

import com.fentavio.appsprize.data.entity.TaskRewardType
import app.notifications.model.CampaignItem
import app.notifications.model.RewardConfig
import app.notifications.model.TaskRewardGroup
import model.Totals

object ProgressUiState {

    class DailyTotalsProvider(private val state: CampaignItem) : Function0<Totals> {

        override fun invoke(): Totals {
            // Points are summed as Double and narrowed to Float once, which limits rounding drift
            // over many entries.
            val total = state.dailyConfigs.sumOf { it.points.toDouble() }.toFloat()
            val earned = state.dailyConfigs.sumOf { it.earnedPoints.toDouble() }.toFloat()
            return Totals(earned, total)
        }
    }

    class CombinedTotalsProvider(
        private val state: CampaignItem,
    ) : Function0<Totals> {

        override fun invoke(): Totals {
            val activeTotals = state.taskTab.value
            val specialTotals = state.claimTab
            val dailyTotals = state.rewardTab.value
            val pendingTotals = state.footerTab.value

            // Each field is the plain sum of the four tab totals: totals of 10, 20, 5 and 0 give
            // 35.
            return Totals(
                total = activeTotals.total + dailyTotals.total + specialTotals.total + pendingTotals.total,
                earned = activeTotals.earned + dailyTotals.earned + specialTotals.earned + pendingTotals.earned,
            )
        }
    }

    class ActiveTotalsProvider(private val state: CampaignItem) : Function0<Totals> {

        override fun invoke(): Totals {
            val earned = state.taskConfigs.sumOf { it.earnedPoints.toDouble() }.toFloat()
            // Expired tasks count toward the total only if completed, while earned covers every
            // task: an expired unfinished 10-point task plus a completed 20-point task give a
            // total of 20.
            val total = state.taskConfigs
                .filter { !it.isExpired || it.isCompleted }
                .sumOf { it.points.toDouble() }.toFloat()

            return Totals(earned, total)
        }
    }

    class OptionalItemsProvider(private val state: CampaignItem) : Function0<List<RewardConfig>> {

        override fun invoke(): List<RewardConfig> {
            val items = state.specialRewardConfigs
            // An empty list returns at once without calling sliceWindow.
            if (items.isEmpty()) return emptyList()
            return state.sliceWindow(items)
        }
    }

    class OptionalTotalsProvider(private val state: CampaignItem) : Function0<Totals> {

        override fun invoke(): Totals {
            // These totals cover every special config, not just the sliced window.
            val earned = state.specialRewardConfigs.sumOf { it.earnedPoints.toDouble() }.toFloat()
            val total = state.specialRewardConfigs.sumOf { it.points.toDouble() }.toFloat()
            return Totals(earned, total)
        }
    }

    /**
     * Same windowing as OptionalItemsProvider, applied to timeConfigs.
     */
    class PendingItemsProvider(private val state: CampaignItem) : Function0<List<RewardConfig>> {

        override fun invoke(): List<RewardConfig> {
            val items = state.timeConfigs
            if (items.isEmpty()) return emptyList()
            return state.sliceWindow(items)
        }
    }

    class PendingTotalsProvider(private val state: CampaignItem) : Function0<Totals> {

        override fun invoke(): Totals {
            val total = state.timeConfigs.sumOf { it.points.toDouble() }.toFloat()
            val earned = state.timeConfigs.sumOf { it.earnedPoints.toDouble() }.toFloat()
            return Totals(earned, total)
        }
    }

    class RewardTiersProvider(
        private val state: CampaignItem,
    ) : Function0<List<TaskRewardGroup>> {

        /**
         * Yields one group per entry of rewardTypes, in that order, even when the campaign has no
         * task of a tier.
         */
        override fun invoke(): List<TaskRewardGroup> =
            state.taskConfigs.groupBy { it.taskRewardType }
                .let {
                    TaskRewardType.rewardTypes.map { tier ->
                        val items = it[tier] ?: emptyList()
                        TaskRewardGroup(
                            tier = tier,
                            items = items,
                            visibleItems = if (tier.isPermanentGroup()) {
                                items
                            } else {
                                state.sliceWindow(items)
                            },
                            totals = Totals(
                                earned = items.sumOf { it.earnedPoints.toDouble() }.toFloat(),
                                total = items.sumOf { it.points.toDouble() }.toFloat(),
                            ),
                        )
                    }
                }

        private fun TaskRewardType?.isPermanentGroup(): Boolean =
            this == TaskRewardType.Common || this == TaskRewardType.Legendary
    }
}
