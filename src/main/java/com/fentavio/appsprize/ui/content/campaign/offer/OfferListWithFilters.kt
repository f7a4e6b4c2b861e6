/*
 * Passes the style, apps and the header and footer slots straight to FaqAndConsentList; it takes
 * no filter or campaign parameters.
 */
package com.fentavio.appsprize.ui.content.campaign.offer

import androidx.compose.runtime.Composable
import app.notifications.model.CampaignItem
import offerwall.FaqAndConsentList
import app.prize.AppsPrizeStyleConfig

@Composable
fun OfferListWithFilters(
    style: AppsPrizeStyleConfig,
    apps: List<CampaignItem>,
    header: () -> Unit,
    footer: () -> Unit
) {
    FaqAndConsentList(
        style = style,
        apps = apps,
        header = header,
        footer = footer
    )
}
