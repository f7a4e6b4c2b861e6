/*
 * Walks the grid entries in the earn state, starts the load that fits each entry type, and then
 * marks that type loaded on the earn view model. Survey, offer and offerwall types refresh only
 * when the okhttp3.k.j check on the location permission status passes. Quest groups and point
 * rewards first clear their list and page in the quests state, then select a tab. The other listed
 * types launch fetches in the view model scope.
 */
package com.galdavex.android.ui.main.earn

import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import com.galdavex.android.dto.config.AppFeature
import com.galdavex.android.dto.grid.GridEntryType
import com.galdavex.android.dto.promo.PromoType
import com.galdavex.android.dto.quests.QuestsTab
import kotlinx.coroutines.launch
import permissions.LocationPermissionRequester

internal suspend fun EarnFragment.loadEntryRows(
    state: State<EarnState>,
    locationPermission: LocationPermissionRequester,
) {
    // Each entry is split into its type and whether the load came from a pull-down refresh. Types
    // not listed below reach the empty else branch and are never marked loaded.
    state.value.gridEntries.forEach { (entryType, isPullDownToRefresh) ->
        when (entryType) {
            GridEntryType.SURVEYS, GridEntryType.OFFERS,
            GridEntryType.OFFERS_IN_PROGRESS, GridEntryType.OFFERWALLS,
            GridEntryType.OFFERWALL_PLAYTIME -> {
                // If the check fails, neither the refresh nor markEntryLoaded runs, so these entry
                // types stay unmarked.
                if (okhttp3.k.j(locationPermission.status)) {
                    refreshSurveysOffersOfferwalls(isPullDownToRefresh)
                    earnViewModel.markEntryLoaded(entryType)
                }
            }

            GridEntryType.QUEST_GROUPS -> {
                // An empty list with page 0 means the next quest group load starts from the first
                // page.
                questsViewModel.updateState(
                    questsViewModel.state.value.copy(questGroups = emptyList(), questGroupsPage = 0)
                )
                questsViewModel.setLoading(false)
                questsViewModel.selectTab(QuestsTab.AVAILABLE)
                earnViewModel.markEntryLoaded(entryType)
            }

            GridEntryType.POINT_REWARDS -> {
                pointsViewModel.setShown(true)
                questsViewModel.updateState(
                    questsViewModel.state.value.copy(pointRewards = emptyList(), pointRewardsPage = 0)
                )
                questsViewModel.setLoading(false)
                questsViewModel.selectTab(QuestsTab.REWARDS)
                earnViewModel.markEntryLoaded(entryType)
            }

            GridEntryType.PROMO -> {
                promoViewModel.value.showPromo(PromoType.EARN)
                earnViewModel.markEntryLoaded(entryType)
            }

            GridEntryType.LEADERBOARD -> {
                val leaderboardEnabled = earnViewModel.appFeatures.isFeatureEnabled(AppFeature.LEADERBOARD)
                if (leaderboardEnabled) {
                    // The fetch is launched without being awaited, so the entry is marked loaded
                    // before the leaderboard arrives. It is also marked when the feature is off.
                    earnViewModel.viewModelScope.launch { earnViewModel.fetchLeaderboard() }
                }
                earnViewModel.markEntryLoaded(entryType)
            }

            GridEntryType.SHORTCUTS -> {
                earnViewModel.viewModelScope.launch { earnViewModel.fetchShortcuts() }
                earnViewModel.markEntryLoaded(entryType)
            }

            GridEntryType.REWARDED_ADS -> {
                // The fragment's activity is read here, before the coroutine starts, and is then
                // handed to fetchAdverts.
                val activity = this.activity
                earnViewModel.viewModelScope.launch { earnViewModel.fetchAdverts(activity) }
                earnViewModel.markEntryLoaded(entryType)
            }

            GridEntryType.EMBEDDED_MESSAGE -> {
                earnViewModel.viewModelScope.launch { earnViewModel.fetchEmbeddedMessages() }
                earnViewModel.markEntryLoaded(entryType)
            }

            else -> { }
        }
    }
}
