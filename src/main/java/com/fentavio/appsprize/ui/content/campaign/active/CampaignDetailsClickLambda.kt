/*
 * Wraps a campaign callback so that a details-button click first requests offers, tagged with the
 * details-clicked event and that campaign's id, and then forwards the same campaign to the wrapped
 * callback.
 */
package com.fentavio.appsprize.ui.content.campaign.active

import com.fentavio.appsprize.data.managers.network.AnalyticsEvent
import app.campaign.TrackProperties
import app.notifications.model.CampaignItem
import app.viewmodel.OffersViewModel
import ch.StringResources

internal class CampaignDetailsClickLambda(
    private val viewModel: OffersViewModel,
    private val onClick: (CampaignItem) -> Unit
) : (CampaignItem) -> Unit {
    override fun invoke(campaign: CampaignItem) {
        viewModel.requestOffers(
            analyticsEvent = AnalyticsEvent.YourAppsCampaignDetailsButtonClicked,
            trackProperties = TrackProperties(campaignIds = StringResources.idListOf(campaign.id))
        )
        // Runs only after requestOffers returns, so tracking is always issued before the caller's
        // handler.
        onClick(campaign)
    }
}
