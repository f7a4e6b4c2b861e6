/*
 * A no-argument callback that uses a flag fixed at construction to choose between passing its item
 * to a handler and running a fallback.
 */
package com.fentavio.appsprize.ui.content.campaign.active

import app.notifications.model.CampaignItem

class ConditionalItemCallback(
    private val condition: Boolean,
    private val onItemSelected: (CampaignItem) -> Unit,
    private val item: CampaignItem,
    private val onDefault: () -> Unit
) : () -> Unit {
    override fun invoke() {
        if (condition) {
            onItemSelected(item)
        } else {
            onDefault()
        }
    }
}
