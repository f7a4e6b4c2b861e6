/*
 * Binds one offer to a detail callback, so a no-argument click handler such as the detail button's
 * can pass that offer on.
 */
package com.fentavio.appsprize.ui.content.campaign.offer

import app.notifications.model.CampaignItem

internal class OfferDetailClickAction(
    private val onClick: (CampaignItem) -> Unit,
    private val offer: CampaignItem,
) : Function0<Unit> {
    override fun invoke() {
        onClick(offer)
    }
}
