/*
 * Passes each clicked item straight to the wrapped callback, with no tracking or other step in
 * between.
 */
package com.fentavio.appsprize.ui.content.campaign.offer

import app.notifications.model.CampaignItem

internal class OfferForwardingClickHandler(
    private val onClick: (CampaignItem) -> Unit,
) : Function1<CampaignItem, Unit> {
    override fun invoke(item: CampaignItem) {
        onClick(item)
    }
}
