/*
 * Composable that passes the style, items and click handler straight to ItemList, with the same
 * body as ItemListRecomposerAlt.
 */
package com.fentavio.appsprize.ui.content.campaign.active

import androidx.compose.runtime.Composable
import components.ItemList
import app.notifications.model.CampaignItem
import app.prize.AppsPrizeStyleConfig

@Composable
fun ItemListRecomposerPlain(
    style: AppsPrizeStyleConfig,
    items: List<CampaignItem>,
    onItemClick: (CampaignItem) -> Unit
) {
    ItemList(style, items, onItemClick)
}
