/*
 * Forwards the style, apps, optional campaign, callbacks and the header, footer, content and
 * empty-state slots unchanged to CampaignListScreen, adding no logic of its own.
 */
package com.fentavio.appsprize.ui.content.campaign.offer

import androidx.compose.runtime.Composable
import app.notifications.model.CampaignItem
import app.notifications.model.PromotionItem
import offerwall.CampaignListScreen
import app.prize.AppsPrizeStyleConfig
import support.CampaignOrder

@Composable
fun OfferFiltersContent(
    style: AppsPrizeStyleConfig,
    apps: List<CampaignItem>,
    campaign: PromotionItem?,
    onAppClick: (CampaignItem) -> Unit,
    onFilterChange: (CampaignOrder) -> Unit,
    header: () -> Unit,
    footer: () -> Unit,
    content: () -> Unit,
    emptyState: () -> Unit
) {
    // Filter changes reach the caller as CampaignOrder values, not as the SortOrder kept in sort
    // state elsewhere in this package.
    CampaignListScreen(
        style = style,
        apps = apps,
        campaign = campaign,
        onAppClick = onAppClick,
        onFilterChange = onFilterChange,
        header = header,
        footer = footer,
        content = content,
        emptyState = emptyState
    )
}
