/*
 * Fills a lazy list with the items of whichever quests tab is active. invoke receives the list
 * scope as p1, branches on state.a, and hands the scope and shared state to exactly one tab
 * builder. Each builder gets only the callbacks its tab uses: AVAILABLE and UNCLAIMED get details
 * and claim, POINTS gets history loading, REWARDS gets reward clicks and LOTTERY gets lottery
 * clicks.
 */
package com.galdavex.android.ui.main.quests

import com.galdavex.android.dto.quests.Quest
import com.galdavex.android.dto.quests.QuestsLottery
import com.galdavex.android.dto.quests.QuestsPointsHistoryTab
import com.galdavex.android.dto.quests.QuestsReward
import com.galdavex.android.dto.quests.QuestsTab
import com.microsoft.clarity.O.q
import com.microsoft.clarity.Pa.e

/**
 * The five callbacks are stored unchanged and only forwarded; invoke never calls any of them
 * itself.
 */
internal class QuestsTabItems(
    private val state: e,
    private val openQuestDetails: (Quest) -> Unit,
    private val claimQuestReward: (Quest) -> Unit,
    private val loadPointsHistory: (QuestsPointsHistoryTab, Boolean) -> Unit,
    private val onRewardClick: (QuestsReward, Boolean) -> Unit,
    private val onLotteryClick: (QuestsLottery) -> Unit
) : (q) -> Unit {
    override fun invoke(p1: q) {
        // One builder runs per call. If state.a is any other QuestsTab value, the else branch
        // makes this call add no items.
        when (state.a) {
            // AVAILABLE and UNCLAIMED receive the same openQuestDetails and claimQuestReward, so
            // opening or claiming a quest goes through identical handlers on both tabs.
            QuestsTab.AVAILABLE -> {
                com.galdavex.android.ui.main.quests.available.availableQuestsTab(
                    lazyListScope = p1,
                    state = state,
                    openQuestDetails = openQuestDetails,
                    claimQuestReward = claimQuestReward
                )
            }
            QuestsTab.UNCLAIMED -> {
                com.galdavex.android.ui.main.quests.unclaimed.unclaimedQuestsTab(
                    lazyListScope = p1,
                    state = state,
                    openQuestDetails = openQuestDetails,
                    claimQuestReward = claimQuestReward
                )
            }
            QuestsTab.POINTS -> {
                com.galdavex.android.ui.main.quests.points.pointsTab(
                    lazyListScope = p1,
                    state = state,
                    loadPointsHistory = loadPointsHistory
                )
            }
            QuestsTab.REWARDS -> {
                com.galdavex.android.ui.main.quests.rewards.rewardsTab(
                    lazyListScope = p1,
                    state = state,
                    onRewardClick = onRewardClick
                )
            }
            QuestsTab.LOTTERY -> {
                com.galdavex.android.ui.main.quests.lottery.lotteryTab(
                    lazyListScope = p1,
                    state = state,
                    onLotteryClick = onLotteryClick
                )
            }
            else -> Unit
        }
    }
}
