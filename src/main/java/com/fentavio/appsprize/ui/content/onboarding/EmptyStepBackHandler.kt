/*
 * A no-op CampaignItem handler, and invoking it has no effect.
 */
package com.fentavio.appsprize.ui.content.onboarding

import app.notifications.model.CampaignItem

object EmptyStepBackHandler : (CampaignItem) -> Unit {

    override fun invoke(
        it: CampaignItem,
    ) = Unit
}
