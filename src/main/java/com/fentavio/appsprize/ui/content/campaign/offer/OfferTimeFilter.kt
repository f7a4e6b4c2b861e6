/*
 * Returns a lambda that keeps only Time-kind items and always orders them highest price first,
 * whatever sort order is selected.
 */
package com.fentavio.appsprize.ui.content.campaign.offer

import com.fentavio.appsprize.data.entity.ui.InboxItemKind
import com.fentavio.appsprize.ui.components.SortOrder
import app.notifications.model.CampaignItem

fun OfferTimeFilter(apps: List<CampaignItem>): () -> List<CampaignItem> =
    {
        SortOrder.HighestPrice.sortCampaigns(apps.filter { it.type == InboxItemKind.Time })
    }
