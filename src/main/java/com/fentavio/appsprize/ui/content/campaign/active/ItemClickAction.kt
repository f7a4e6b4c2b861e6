/*
 * Binds one item to a per-item handler, so the pair can be passed wherever a no-argument callback
 * is expected.
 */
package com.fentavio.appsprize.ui.content.campaign.active

import app.notifications.model.CampaignItem

class ItemClickAction(
    private val onClick: (CampaignItem) -> Unit,
    private val item: CampaignItem
) : () -> Unit {
    override fun invoke() {
        onClick(item)
    }
}
