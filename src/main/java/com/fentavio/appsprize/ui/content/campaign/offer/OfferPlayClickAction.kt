/*
 * Holds one offer and hands it to onPlayClick when invoked, as the offer card's second button
 * does.
 */
package com.fentavio.appsprize.ui.content.campaign.offer

import app.notifications.model.CampaignItem

internal class OfferPlayClickAction(
    private val onPlayClick: (CampaignItem) -> Unit,
    private val offer: CampaignItem,
) : Function0<Unit> {
    override fun invoke() {
        onPlayClick(offer)
    }
}
