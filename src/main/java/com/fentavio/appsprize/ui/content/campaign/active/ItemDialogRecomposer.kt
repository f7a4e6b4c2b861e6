/*
 * Composable that shows the dialog for one item in the given style and passes onDismiss through
 * unchanged.
 */
package com.fentavio.appsprize.ui.content.campaign.active

import androidx.compose.runtime.Composable
import components.ItemDialog
import app.notifications.model.CampaignItem
import app.prize.AppsPrizeStyleConfig

@Composable
fun ItemDialogRecomposer(
    style: AppsPrizeStyleConfig,
    item: CampaignItem,
    onDismiss: () -> Unit
) {
    ItemDialog(style, item, onDismiss)
}
