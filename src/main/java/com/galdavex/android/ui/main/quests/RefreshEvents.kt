/*
 * Applies pending refresh requests for the quests sections, one request at a time in list order.
 * Each request resets its section's page to zero. The section then reloads only if the Earn screen
 * or the Quests screen is on the navigator stack. For the four tab-specific sections, Quests must
 * also have the matching tab selected. Afterwards the shared refreshEvents.refreshes value is set
 * to null, so the same requests are not applied again.
 */
package com.galdavex.android.ui.main.quests

import com.galdavex.android.dto.Screen
import com.galdavex.android.dto.quests.QuestsRefresh
import com.galdavex.android.dto.quests.QuestsTab

internal fun QuestsViewModel.handleRefreshes(refreshes: List<QuestsRefresh>?) {
    // A null list means nothing is pending and leaves the shared value untouched, while an empty
    // list still clears it.
    if (refreshes != null) {
        refreshes.forEach {
            val hasEarnScreen = navigator.hasScreen(Screen.Earn::class)
            val hasQuestsScreen = navigator.hasScreen(Screen.Quests::class)

            when (it) {
                QuestsRefresh.AVAILABLE -> {
                    update {
                        // The page is reset even when the reload below is skipped.
                        copy(availablePage = 0)
                    }

                    // For example, an AVAILABLE request while only Quests is open showing REWARDS
                    // resets the page but does not reload.
                    if (hasEarnScreen || (hasQuestsScreen && state.value.selectedTab == QuestsTab.AVAILABLE)) {
                        refreshAvailable()
                    }
                }

                QuestsRefresh.UNCLAIMED -> {
                    update {
                        copy(unclaimedPage = 0)
                    }

                    if (hasEarnScreen || (hasQuestsScreen && state.value.selectedTab == QuestsTab.UNCLAIMED)) {
                        refreshUnclaimed()
                    }
                }

                QuestsRefresh.REWARDS -> {
                    update {
                        copy(rewardsPage = 0)
                    }

                    if (hasEarnScreen || (hasQuestsScreen && state.value.selectedTab == QuestsTab.REWARDS)) {
                        refreshRewards()
                    }
                }

                QuestsRefresh.LOTTERY -> {
                    update {
                        copy(lotteryPage = 0)
                    }

                    if (hasEarnScreen || (hasQuestsScreen && state.value.selectedTab == QuestsTab.LOTTERY)) {
                        refreshLottery()
                    }
                }

                QuestsRefresh.FREE_SPINS -> {
                    update {
                        copy(freeSpinsPage = 0)
                    }

                    // Free spins and the all section ignore the selected tab and reload whenever
                    // either screen is open.
                    if (hasEarnScreen || hasQuestsScreen) {
                        refreshFreeSpins(false)
                    }
                }

                QuestsRefresh.ALL -> {
                    update {
                        copy(allPage = 0)
                    }

                    if (hasEarnScreen || hasQuestsScreen) {
                        refreshAll()
                    }
                }
            }
        }

        // Clear the handled refresh requests
        refreshEvents.refreshes.value = null
    }
}
