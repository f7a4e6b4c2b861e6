/*
 * Stateless CampaignItem callback whose invoke ignores the item and does nothing.
 */
package com.fentavio.appsprize.ui.content.onboarding

import app.notifications.model.CampaignItem

object EmptyStepDismissHandler : (CampaignItem) -> Unit {

    override fun invoke(
        it: CampaignItem,
    ) = Unit
}
