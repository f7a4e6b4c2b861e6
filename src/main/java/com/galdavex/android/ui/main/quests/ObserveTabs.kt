/*
 * Runs selectTab once for each distinct selected tab in the view state, skipping repeats of the
 * same tab.
 */
package com.galdavex.android.ui.main.quests

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

internal suspend fun QuestsViewModel.observeTabs() {
    state
        .map { it.selectedTab }
        .distinctUntilChanged()
        .collectLatest { tab ->
            selectTab(tab)
        }
}
