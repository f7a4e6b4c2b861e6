/*
 * Composable that renders the items through ItemList with the given style and click handler, with
 * no empty-state flag or callback.
 */
package com.fentavio.appsprize.ui.content.campaign.active

import androidx.compose.runtime.Composable
import components.ItemList
import app.notifications.model.CampaignItem
import app.prize.AppsPrizeStyleConfig

@Composable
fun ItemListRecomposerAlt(
    style: AppsPrizeStyleConfig,
    items: List<CampaignItem>,
    onItemClick: (CampaignItem) -> Unit
) {
    ItemList(style, items, onItemClick)
}
