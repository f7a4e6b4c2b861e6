/*
 * Shows a promotion card for an optional campaign as one lazy list item, and draws nothing when
 * the campaign is null.
 */
package com.fentavio.appsprize.ui.content.campaign.offer

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.notifications.model.PromotionItem
import offerwall.PromotionCard
import app.prize.AppsPrizeStyleConfig

@Composable
fun LazyItemScope.OfferCampaignItem(
    campaign: PromotionItem?,
    style: AppsPrizeStyleConfig
) {
    campaign?.let { PromotionCard(style = style, campaign = it) }
}
