/*
 * Turns a per-item callback into a no-argument action by holding the offer it should receive.
 */
package com.fentavio.appsprize.ui.content.campaign.offer

import app.notifications.model.CampaignItem

internal class OfferItemClickAction(
    private val onClick: (CampaignItem) -> Unit,
    private val offer: CampaignItem,
) : Function0<Unit> {
    override fun invoke() {
        onClick(offer)
    }
}
