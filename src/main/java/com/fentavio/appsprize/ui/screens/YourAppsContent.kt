/*
 * Renders the user's apps as a campaign list for a navigation entry. Once per viewModel key it
 * reports a your-apps-opened event carrying every current campaign id, with no permission check.
 * Tapping an item forwards its id to the caller, while the second callback opens the campaign's
 * app by appId using the held Context.
 */
package com.fentavio.appsprize.ui.screens

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import app.notifications.model.CampaignItem
import com.fentavio.appsprize.data.managers.network.AnalyticsEvent
import app.ui.compose2.AppsPrizeComposables
import app.offerwall2.ActiveCampaignList
import navigation.HistoryEntry
import app.prize.AppsPrizeStyleConfig
import app.campaign.TrackProperties
import app.viewmodel.OffersViewModel

class YourAppsContent(
    val viewModel: OffersViewModel,
    val style: AppsPrizeStyleConfig,
    val campaigns: State<List<CampaignItem>>,
    val onCampaignClick: Function1<Int, Unit>,
    val context: Context
) : @Composable (HistoryEntry) -> Unit {
    @Composable
    override fun invoke(historyEntry: HistoryEntry) {
        LaunchedEffect(this.viewModel) {
            // The ids are read from the State when the effect starts, so an empty list at that
            // moment sends an empty id list.
            viewModel.requestOffers(
                AnalyticsEvent.YourAppsOpened,
                TrackProperties(allCampaignIds = campaigns.value.map { it.id })
            )
        }
        val value = this.campaigns.value
        // Kept across recompositions until onCampaignClick changes, while the open-app lambda
        // below is rebuilt on every recomposition.
        val onItemClick = remember(this.onCampaignClick) {
            { campaign: CampaignItem -> onCampaignClick.invoke(campaign.id) }
        }
        AppsPrizeComposables.CampaignList(
            this.style,
            value,
            onItemClick,
            { campaign: CampaignItem -> ActiveCampaignList.openApp(context, campaign.appId) },
            currentComposer,
            72
        )
    }
}
