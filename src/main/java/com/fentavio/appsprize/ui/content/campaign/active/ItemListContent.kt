/*
 * Lays out one dialog per item, in list order, with 8dp of top padding above each; an empty list
 * draws nothing.
 */
package com.fentavio.appsprize.ui.content.campaign.active

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import components.ItemDialog
import app.notifications.model.CampaignItem
import app.prize.AppsPrizeStyleConfig

@Composable
fun AnimatedVisibilityScope.ItemListContent(
    items: List<CampaignItem>,
    style: AppsPrizeStyleConfig,
    onItemClick: (CampaignItem) -> Unit
) {
    items.forEach { item ->
        Box(modifier = Modifier.padding(top = 8.dp)) {
            // The third argument is a callback bound to this item, so invoking it hands this item,
            // not the last one, to onItemClick.
            ItemDialog(style, item, ItemClickAction(onItemClick, item))
        }
    }
}
