/*
 * Returns the campaign items that carry a reward item, or an empty list when the source state
 * holds null.
 */
package com.fentavio.appsprize.ui.screens

import androidx.compose.runtime.State
import app.notifications.model.CampaignItem

internal class LinkedItemsFilter(
    private val itemsState: State<List<CampaignItem>?>
) : () -> List<CampaignItem> {
    override fun invoke(): List<CampaignItem> {
        val items = itemsState.value
        return items?.filter { it.rewardItem != null } ?: emptyList()
    }
}
