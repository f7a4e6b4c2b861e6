/*
 * Builds the quests tab bar from the shared state and renders it with PawnsScreenTabs. Each title
 * comes from a string resource. Each click handler is a small action class that passes one
 * QuestsTab value to setActiveTab; it is stored in the composer and rebuilt when setActiveTab
 * changes. Available, Unclaimed and Points are always listed in that order, with Rewards and
 * Lottery appended only when state.b and state.c are true. setIsShowingTabsBounce goes straight
 * through as the bounce-change callback.
 */
package com.galdavex.android.ui.main.quests

import androidx.compose.runtime.d
import com.galdavex.android.R
import com.galdavex.android.dto.PawnsScreenTabItem
import com.galdavex.android.dto.quests.QuestsPhase
import com.galdavex.android.dto.quests.QuestsTab
import com.galdavex.android.widget.PawnsScreenTabs
import com.microsoft.clarity.Pa.e
import com.microsoft.clarity.Z.f
import com.microsoft.clarity.Z.g
import com.microsoft.clarity.gd.n
import com.microsoft.clarity.gd.v
import com.microsoft.clarity.u0.b

internal class QuestsTabsContent(
    private val state: e,
    private val setActiveTab: (QuestsTab) -> Unit,
    private val setIsShowingTabsBounce: (Boolean) -> Unit
) : (g, Int) -> Unit {
    override fun invoke(
        p1: g,
        p2: Int
    ) {
        // Nothing changed and the composer may skip this group
        if ((p2 and 0xb) == 2 && (p1 as d).C()) {
            (p1 as d).Q()
            return
        }
        val availableTitle = b.x(R.string.quests_available_tab, p1)
        val composer = p1 as d
        // Click handlers are cached in the composition and rebuilt when setActiveTab changes
        composer.X(-2127813167)
        val availableChanged = composer.h(setActiveTab)
        var availableClick = composer.L()
        // A new AvailableTabAction replaces the stored value when setActiveTab differs or the
        // stored value is f.a. The Unclaimed, Points, Rewards and Lottery blocks below repeat this
        // pattern with their own action classes.
        if (availableChanged || availableClick === f.a) {
            availableClick = AvailableTabAction(setActiveTab)
            composer.i0(availableClick)
        }
        composer.u(false)
        val unclaimedTitle = b.x(R.string.quests_unclaimed_tab, composer)
        composer.X(-2127812802)
        val unclaimedChanged = composer.h(setActiveTab)
        var unclaimedClick = composer.L()
        if (unclaimedChanged || unclaimedClick === f.a) {
            unclaimedClick = UnclaimedTabAction(setActiveTab)
            composer.i0(unclaimedClick)
        }
        composer.u(false)
        val pointsTitle = b.x(R.string.quests_points_tab, composer)
        composer.X(-2127812430)
        val pointsChanged = composer.h(setActiveTab)
        var pointsClick = composer.L()
        if (pointsChanged || pointsClick === f.a) {
            pointsClick = PointsTabAction(setActiveTab)
            composer.i0(pointsClick)
        }
        composer.u(false)
        // Tab ids are QuestsTab ordinals, not list positions. An enabled Lottery tab therefore
        // keeps the LOTTERY ordinal as its id even when Rewards is absent and Lottery is fourth in
        // the list. The Unclaimed count is state.g with 0 turned into null: 3 gives a count of 3,
        // while 0 gives none.
        val tabs = n.g(
            PawnsScreenTabItem(
                id = QuestsTab.AVAILABLE.ordinal,
                title = availableTitle,
                onClick = availableClick as () -> Unit,
                selectedIcon = if (state.h == QuestsPhase.UNLOCKED) {
                    null
                } else {
                    R.drawable.ic_lock
                }
            ),
            PawnsScreenTabItem(
                id = QuestsTab.UNCLAIMED.ordinal,
                title = unclaimedTitle,
                onClick = unclaimedClick as () -> Unit,
                count = state.g.takeIf { it != 0 }
            ),
            PawnsScreenTabItem(
                id = QuestsTab.POINTS.ordinal,
                title = pointsTitle,
                onClick = pointsClick as () -> Unit
            )
        ).apply {
            // The outer composer.X and composer.u(false) pair around each optional tab runs even
            // when its flag is false. Only the inner pair for the stored click sits inside the if.
            composer.X(-2127812349)
            // Rewards is added after Points only when state.b is true. For example, with state.b
            // false and state.c true the bar has four tabs: Available, Unclaimed, Points and
            // Lottery.
            if (state.b) {
                val rewardsTitle = b.x(R.string.quests_rewards_tab, composer)
                composer.X(-2127812070)
                val rewardsChanged = composer.h(setActiveTab)
                var rewardsClick = composer.L()
                if (rewardsChanged || rewardsClick === f.a) {
                    rewardsClick = RewardsTabAction(setActiveTab)
                    composer.i0(rewardsClick)
                }
                composer.u(false)
                add(
                    PawnsScreenTabItem(
                        id = QuestsTab.REWARDS.ordinal,
                        title = rewardsTitle,
                        onClick = rewardsClick as () -> Unit
                    )
                )
            }
            composer.u(false)
            composer.X(-2127811966)
            // Lottery is appended last, after Rewards when both flags are true, so the bar holds
            // three to five tabs.
            if (state.c) {
                val lotteryTitle = b.x(R.string.quests_lottery_tab, composer)
                composer.X(-2127811687)
                val lotteryChanged = composer.h(setActiveTab)
                var lotteryClick = composer.L()
                if (lotteryChanged || lotteryClick === f.a) {
                    lotteryClick = LotteryTabAction(setActiveTab)
                    composer.i0(lotteryClick)
                }
                composer.u(false)
                add(
                    PawnsScreenTabItem(
                        id = QuestsTab.LOTTERY.ordinal,
                        title = lotteryTitle,
                        onClick = lotteryClick as () -> Unit
                    )
                )
            }
            composer.u(false)
        }
        // activeTabId is state.a.ordinal, matched against the ids above. If state.a is REWARDS or
        // LOTTERY while its flag is false, no listed tab carries that id. isLoading takes state.d,
        // the same flag that disables the points balance click.
        PawnsScreenTabs(
            modifier = null,
            activeTabId = state.a.ordinal,
            tabs = v.X(tabs),
            shouldBounce = state.x,
            onTabShouldBounceChanged = setIsShowingTabsBounce,
            isLoading = state.d,
            composer = composer,
            changed = 512,
            defaults = 1
        )
    }
}
