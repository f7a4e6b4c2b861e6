/*
 * Defers a lookup of the first campaign matching id; a null id or list yields null.
 */
package com.fentavio.appsprize.ui.screens

import app.notifications.model.CampaignItem

fun campaignById(
    id: Int?,
    campaigns: List<CampaignItem>?
): () -> CampaignItem? = {
    id?.let { campaignId ->
        campaigns?.firstOrNull { it.id == campaignId }
    }
}
