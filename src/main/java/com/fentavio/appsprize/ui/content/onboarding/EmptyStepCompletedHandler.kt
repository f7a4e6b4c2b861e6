/*
 * Singleton CampaignItem callback that discards its argument and returns Unit.
 */
package com.fentavio.appsprize.ui.content.onboarding

import app.notifications.model.CampaignItem

object EmptyStepCompletedHandler : (CampaignItem) -> Unit {

    override fun invoke(
        it: CampaignItem,
    ) = Unit
}
