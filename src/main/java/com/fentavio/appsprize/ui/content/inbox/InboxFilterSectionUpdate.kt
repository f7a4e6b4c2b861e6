/*
 * A composable wrapper that draws the filter section and hands it the type-filter State object
 * itself, not a snapshot, unlike the row wrapper, which gets a plain filter value.
 */
package com.fentavio.appsprize.ui.content.inbox

import androidx.compose.runtime.Composable
import app.offerwall2.ActiveCampaignList
import app.prize.AppsPrizeStyleConfig

internal class InboxFilterSectionUpdate(
    private val content: AppsPrizeStyleConfig,
    private val filterState: androidx.compose.runtime.State<InboxTypeFilter>,
    private val onFilterSelected: (InboxTypeFilter) -> Unit,
    private val changedFlags: Int
) {
    @Composable
    operator fun invoke() {
        ActiveCampaignList.FilterSection(content, filterState, onFilterSelected)
    }
}
