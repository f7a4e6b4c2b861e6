/*
 * Pairs a campaign with a callback, so invoking with no arguments calls onClick on that campaign.
 */
package com.fentavio.appsprize.ui.content.campaign.active

import app.notifications.model.CampaignItem

internal class CampaignItemCallbackB(
    private val onClick: (CampaignItem) -> Unit,
    private val campaign: CampaignItem
) : () -> Unit {
    override fun invoke() {
        onClick.invoke(campaign)
    }
}
