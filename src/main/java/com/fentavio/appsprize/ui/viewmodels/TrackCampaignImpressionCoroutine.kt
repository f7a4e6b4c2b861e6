/*
 * Reports a campaign impression event only for ids not already in the view model's typeFilter, and
 * adds those ids to it so later runs skip them.
 */
package com.fentavio.appsprize.ui.viewmodels

import com.fentavio.appsprize.data.managers.network.AnalyticsEvent
import app.campaign.TrackProperties
import app.notifications.model.CampaignItem
import app.viewmodel.OffersViewModel

internal class TrackCampaignImpressionCoroutine(
    private val impressions: List<CampaignItem>,
    private val state: OffersViewModel
) {
    suspend fun run() {
        val ids = impressions.map { it.id }
        val filter = state.typeFilter.value
        // only campaigns not reported before are tracked
        val toTrack = if (filter.isEmpty()) ids.toList() else ids.filterNot(filter::contains)
        // Nothing is sent or stored when the list is empty or every id is already known. Duplicate
        // ids within one call are not removed.
        if (toTrack.isNotEmpty()) {
            // The ids are recorded before requestOffers runs. For example, a filter of {1} with
            // impressions for ids 1 and 2 stores {1, 2} and sends only 2.
            state.typeFilter.value = filter + toTrack
            state.requestOffers(
                AnalyticsEvent.CampaignImpression,
                TrackProperties(
                    campaignIds = toTrack
                )
            )
        }
    }
}
