/*
 * Runs the campaign detail's on-open check: it reads the current campaign once. When the campaign
 * is missing, it logs a failure event and calls onFailed. Otherwise it logs an impression, but
 * only for campaigns without an installation.
 */
package com.fentavio.appsprize.ui.screens

import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import app.notifications.model.CampaignItem
import app.viewmodel.OffersViewModel
import app.campaign.TrackProperties
import com.fentavio.appsprize.data.managers.network.AnalyticsEvent

suspend fun CoroutineScope.campaignDetailViewEffect(
    campaign: State<CampaignItem?>,
    viewModel: OffersViewModel,
    campaignId: Int?,
    onFailed: () -> Unit
) {
    val resolvedCampaign = campaign.value
    if (resolvedCampaign == null) {
        // campaignIds becomes null, not an empty list, when campaignId is also null.
        viewModel.requestOffers(
            AnalyticsEvent.CampaignDetailOpenFailed,
            TrackProperties(campaignIds = campaignId?.let { listOf(it) })
        )
        onFailed()
        return
    }
    resolvedCampaign.takeIf { it.installation == null }?.let {
        viewModel.requestOffers(
            AnalyticsEvent.CampaignDetailImpression,
            TrackProperties(campaignIds = listOf(it.id))
        )
    }
}
