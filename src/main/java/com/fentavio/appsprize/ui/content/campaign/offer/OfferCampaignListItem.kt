/*
 * Shows a promotion card for a campaign that is never null. Unlike the lazy-item variant, it needs
 * no list scope.
 */
package com.fentavio.appsprize.ui.content.campaign.offer

import androidx.compose.runtime.Composable
import app.notifications.model.PromotionItem
import offerwall.PromotionCard
import app.prize.AppsPrizeStyleConfig

@Composable
fun OfferCampaignListItem(
    style: AppsPrizeStyleConfig,
    campaign: PromotionItem
) {
    PromotionCard(style = style, campaign = campaign)
}
