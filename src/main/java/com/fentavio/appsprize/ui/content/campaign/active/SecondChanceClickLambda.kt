/*
 * Wraps a second-chance campaign click so that it first requests offers with the second-chance
 * event, the campaign's id and its group, and then forwards the campaign to the wrapped callback.
 */
package com.fentavio.appsprize.ui.content.campaign.active

import com.fentavio.appsprize.data.managers.network.AnalyticsEvent
import app.campaign.TrackProperties
import app.notifications.model.CampaignItem
import app.viewmodel.OffersViewModel
import ch.StringResources

internal class SecondChanceClickLambda(
    private val viewModel: OffersViewModel,
    private val onClick: (CampaignItem) -> Unit
) : (CampaignItem) -> Unit {
    override fun invoke(campaign: CampaignItem) {
        viewModel.requestOffers(
            analyticsEvent = AnalyticsEvent.SecondChanceCampaignClicked,
            trackProperties = TrackProperties(
                campaignIds = StringResources.idListOf(campaign.id),
                claimGroupId = campaign.blockSecondChanceGroup
            )
        )
        onClick(campaign)
    }
}
