/*
 * Stacks an app card and a consent item in one lazy list entry. Both use the same click callback,
 * so tapping either one fires the caller's single action.
 */
package com.fentavio.appsprize.ui.content.campaign.offer

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import consent.ConsentItem
import app.notifications.model.CampaignItem
import app.prize.AppsPrizeStyleConfig
import widgets.OfferAppCard

@Composable
fun LazyItemScope.OfferFooterItem(
    style: AppsPrizeStyleConfig,
    onClick: () -> Unit,
    app: CampaignItem
) {
    OfferAppCard(style, app, onClick)
    ConsentItem(style, onClick)
}
