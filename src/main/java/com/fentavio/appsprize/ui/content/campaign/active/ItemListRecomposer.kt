/*
 * Composable that passes the style, the items, the empty-state flag and its callback, and the item
 * click handler straight to ItemListWithEmpty, in that order.
 */
package com.fentavio.appsprize.ui.content.campaign.active

import androidx.compose.runtime.Composable
import components.ItemListWithEmpty
import app.notifications.model.CampaignItem
import app.prize.AppsPrizeStyleConfig

@Composable
fun ItemListRecomposer(
    style: AppsPrizeStyleConfig,
    items: List<CampaignItem>,
    showEmpty: Boolean,
    onEmpty: () -> Unit,
    onItemClick: (CampaignItem) -> Unit
) {
    ItemListWithEmpty(style, items, showEmpty, onEmpty, onItemClick)
}
