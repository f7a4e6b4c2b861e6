/*
 * Builds the click action for a campaign detail. If the campaign has an installation, it logs a
 * play-now event and launches the app by package name. Otherwise it logs a detail click, registers
 * the campaign in a coroutine and opens its click URL.
 */
package com.fentavio.appsprize.ui.screens

import android.content.Context
import androidx.compose.ui.platform.UriHandler
import androidx.lifecycle.viewModelScope
import app.notifications.model.CampaignItem
import app.viewmodel.OffersViewModel
import app.viewmodel.OffersViewModel2
import app.campaign.TrackProperties
import app.offerwall2.ActiveCampaignList
import com.fentavio.appsprize.data.managers.network.AnalyticsEvent
import kotlinx.coroutines.launch

fun campaignDetailClickAction(
    campaign: CampaignItem,
    viewModel: OffersViewModel,
    context: Context,
    offersViewModel: OffersViewModel2,
    uriHandler: UriHandler
): () -> Unit = {
    if (campaign.installation != null) {
        viewModel.requestOffers(
            AnalyticsEvent.CampaignDetailPlayNowClicked,
            TrackProperties(campaignIds = listOf(campaign.id))
        )
        ActiveCampaignList.launchApp(context, campaign.packageName)
    } else {
        viewModel.requestOffers(
            AnalyticsEvent.CampaignDetailClicked,
            TrackProperties(campaignIds = listOf(campaign.id))
        )

        // launch returns at once, so openUri may run before registerCampaign completes.
        offersViewModel.viewModelScope.launch {
            offersViewModel.registerCampaign(campaign)
        }

        uriHandler.openUri(campaign.clickUrl)
    }
}
