/*
 * Wraps an offer click callback so that each click first passes
 * AnalyticsEvent.OfferCampaignContainerClicked to the view model's requestOffers, with the item's
 * id turned into a string by StringResources. Only then is the item forwarded to onClick.
 */
package com.fentavio.appsprize.ui.content.campaign.offer

import app.notifications.model.CampaignItem
import com.fentavio.appsprize.data.managers.network.AnalyticsEvent
import app.campaign.TrackProperties
import util.StringResources
import app.viewmodel.OffersViewModel

internal class OfferContainerClickTracker(
    private val analytics: OffersViewModel,
    private val onClick: (CampaignItem) -> Unit,
) : Function1<CampaignItem, Unit> {
    override fun invoke(item: CampaignItem) {
        analytics.requestOffers(
            event = AnalyticsEvent.OfferCampaignContainerClicked,
            details = TrackProperties(
                campaignIds = StringResources.toStringValue(item.id)),
        )
        // This runs after the report, so if requestOffers throws, the callback is never reached.
        onClick(item)
    }
}
