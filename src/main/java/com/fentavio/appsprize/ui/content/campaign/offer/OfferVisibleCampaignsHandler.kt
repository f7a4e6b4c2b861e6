/*
 * Returns a callback that, for each batch of visible campaigns, launches impression tracking on
 * the IO dispatcher in the view model's scope. The work runs off the calling thread and is
 * cancelled when the view model is cleared.
 */
package com.fentavio.appsprize.ui.content.campaign.offer

import androidx.lifecycle.viewModelScope
import com.fentavio.appsprize.ui.viewmodels.TrackCampaignImpressionCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.notifications.model.CampaignItem
import app.viewmodel.OffersViewModel

fun OfferVisibleCampaignsHandler(
    viewModel: OffersViewModel
): (List<CampaignItem>) -> Unit {
    // Each call starts its own coroutine, and overlapping batches from repeated calls are not
    // merged here.
    return { visibleCampaigns ->
        viewModel.viewModelScope.launch(
            Dispatchers.IO,
            block = TrackCampaignImpressionCoroutine(visibleCampaigns, viewModel)
        )
    }
}
