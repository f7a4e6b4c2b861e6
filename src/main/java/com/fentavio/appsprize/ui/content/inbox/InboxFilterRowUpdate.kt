/*
 * A composable wrapper that draws the campaign list's filter row from a fixed filter value, an
 * expanded flag and a selection callback, all captured when it is built.
 */
package com.fentavio.appsprize.ui.content.inbox

import androidx.compose.runtime.Composable
import app.offerwall2.ActiveCampaignList
import app.prize.AppsPrizeStyleConfig

internal class InboxFilterRowUpdate(
    private val content: AppsPrizeStyleConfig,
    private val filter: InboxTypeFilter,
    private val expanded: Boolean,
    private val onFilterSelected: (InboxTypeFilter) -> Unit,
    private val changedFlags: Int
) {
    @Composable
    operator fun invoke() {
        ActiveCampaignList.FilterRow(content, filter, expanded, onFilterSelected)
    }
}
