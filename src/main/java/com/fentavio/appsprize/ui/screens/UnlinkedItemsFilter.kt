/*
 * Complement of LinkedItemsFilter: keeps only the campaign items whose reward item is null, and
 * returns an empty list when the state holds null.
 */
package com.fentavio.appsprize.ui.screens

import androidx.compose.runtime.State
import app.notifications.model.CampaignItem

internal class UnlinkedItemsFilter(
    private val itemsState: State<List<CampaignItem>?>
) : () -> List<CampaignItem> {
    override fun invoke(): List<CampaignItem> {
        val items = itemsState.value
        return items?.filter { it.rewardItem == null } ?: emptyList()
    }
}
