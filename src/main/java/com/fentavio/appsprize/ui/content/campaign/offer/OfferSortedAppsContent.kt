/*
 * Hands the apps, optional promotion, click and filter callbacks and the header slot unchanged to
 * OffersList. Unlike OfferFiltersContent, it takes no footer, content or empty-state slots.
 */
package com.fentavio.appsprize.ui.content.campaign.offer

import androidx.compose.runtime.Composable
import app.notifications.model.CampaignItem
import app.notifications.model.PromotionItem
import offerwall.OffersList
import app.prize.AppsPrizeStyleConfig
import support.CampaignOrder

@Composable
fun OfferSortedAppsContent(
    style: AppsPrizeStyleConfig,
    apps: List<CampaignItem>,
    campaign: PromotionItem?,
    onClick: (CampaignItem) -> Unit,
    onFilter: (CampaignOrder) -> Unit,
    header: () -> Unit
) {
    OffersList(
        style = style,
        apps = apps,
        campaign = campaign,
        onClick = onClick,
        onFilter = onFilter,
        header = header
    )
}
