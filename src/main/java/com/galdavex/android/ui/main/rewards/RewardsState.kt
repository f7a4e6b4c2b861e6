/*
 * Holds the whole rewards screen state in one immutable value: the active tab, loading flags per
 * section, gems and their history, win and quest lists, forced-refresh flags and refresh times.
 * ActiveTabCollector reads only activeTab from it. As a data class, equality compares all eighteen
 * fields, so a change to any of them gives an unequal value.
 */
package com.galdavex.android.ui.main.rewards

import com.galdavex.android.dto.gems.Gems
import com.galdavex.android.dto.gems.GemsHistory
import com.galdavex.android.dto.rewards.RewardsTab

internal data class RewardsState(
    val activeTab: RewardsTab,
    val isLoadingGems: Boolean,
    val isLoadingGemsHistory: Boolean,
    val isLoadingWins: Boolean,
    val isLoadingQuests: Boolean,
    val loadingItemId: Int?,
    val gems: Gems,
    val isGemsInited: Boolean,
    val gemsHistory: GemsHistory,
    val wins: List<*>,
    val winItemsForWinsTab: List<*>,
    val questGroups: List<*>,
    val isWinsRefreshForced: Boolean,
    val isQuestRefreshForced: Boolean,
    val isGemsRefreshForced: Boolean,
    val lastWinsRefresh: Int,
    val lastQuestsRefresh: Int,
    val currentTime: Int
) {
    /**
     * Replaces the generated text: it starts with "State" instead of the class name and lists
     * every field in declaration order.
     */
    override fun toString(): String =
        "State(activeTab=$activeTab, isLoadingGems=$isLoadingGems, isLoadingGemsHistory=$isLoadingGemsHistory, " +
            "isLoadingWins=$isLoadingWins, isLoadingQuests=$isLoadingQuests, loadingItemId=$loadingItemId, " +
            "gems=$gems, isGemsInited=$isGemsInited, gemsHistory=$gemsHistory, wins=$wins, " +
            "winItemsForWinsTab=$winItemsForWinsTab, questGroups=$questGroups, " +
            "isWinsRefreshForced=$isWinsRefreshForced, isQuestRefreshForced=$isQuestRefreshForced, " +
            "isGemsRefreshForced=$isGemsRefreshForced, lastWinsRefresh=$lastWinsRefresh, " +
            "lastQuestsRefresh=$lastQuestsRefresh, currentTime=$currentTime)"
}
