/*
 * Single no-op instance taking a CampaignItem, with no state and no effect.
 */
package com.fentavio.appsprize.ui.content.onboarding

import app.notifications.model.CampaignItem

object EmptyStepSkipHandler : (CampaignItem) -> Unit {

    override fun invoke(
        it: CampaignItem,
    ) = Unit
}
