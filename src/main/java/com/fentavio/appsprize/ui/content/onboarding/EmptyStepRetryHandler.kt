/*
 * A do-nothing CampaignItem callback, shared as a single object instance.
 */
package com.fentavio.appsprize.ui.content.onboarding

import app.notifications.model.CampaignItem

object EmptyStepRetryHandler : (CampaignItem) -> Unit {

    override fun invoke(
        it: CampaignItem,
    ) = Unit
}
