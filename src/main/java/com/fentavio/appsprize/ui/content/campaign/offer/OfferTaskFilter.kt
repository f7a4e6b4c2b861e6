/*
 * Returns a lambda that keeps only Task-kind items from the list captured at creation, in their
 * original order.
 */
package com.fentavio.appsprize.ui.content.campaign.offer

import com.fentavio.appsprize.data.entity.ui.InboxItemKind
import app.notifications.model.CampaignItem

fun OfferTaskFilter(apps: List<CampaignItem>): () -> List<CampaignItem> {
    return { apps.filter { it.type == InboxItemKind.Task } }
}
