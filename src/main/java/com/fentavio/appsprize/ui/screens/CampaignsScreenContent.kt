/*
 * Renders the campaign list screen for a navigation entry and routes its callbacks to analytics,
 * campaign registration and link opening. The current campaign and promotion values are read from
 * State, so this content recomposes when either changes. Opening a campaign logs a click, starts
 * registration in the second view model's scope and then opens the campaign's tracking URL.
 */
package com.fentavio.appsprize.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.UriHandler
import androidx.lifecycle.viewModelScope
import app.notifications.model.CampaignItem
import app.notifications.model.PromotionItem
import com.fentavio.appsprize.data.managers.network.AnalyticsEvent
import com.fentavio.appsprize.ui.viewmodels.SetRegisterCampaignLambda
import composables.CampaignListComposables
import kotlinx.coroutines.launch
import navigation.HistoryEntry
import app.prize.AppsPrizeStyleConfig
import app.campaign.TrackProperties
import util.StringResources
import app.viewmodel.OffersViewModel
import app.viewmodel.OffersViewModel2
import app.viewmodel.PermissionState

class CampaignsScreenContent(
    val viewModel: OffersViewModel,
    val style: AppsPrizeStyleConfig,
    val campaigns: State<List<CampaignItem>>,
    val promotion: State<PromotionItem>,
    val onCampaignClick: Function1<Int, Unit>,
    val changed: Int,
    val onInboxClick: Function0<Unit>,
    val onYourAppsClick: Function0<Unit>,
    val onFaqClick: Function0<Unit>,
    val onCloseClick: Function0<Unit>,
    val changed1: Int,
    val permissionState: PermissionState,
    val offersViewModel2: OffersViewModel2,
    val uriHandler: UriHandler
) : @Composable (HistoryEntry) -> Unit {
    @Composable
    override fun invoke(historyEntry: HistoryEntry) {
        LaunchedEffect(this.viewModel) {
            // The permission is checked only when the effect starts. Because the effect is keyed
            // on viewModel, it does not rerun if the permission turns on later, so no opened event
            // is sent in that case.
            if (permissionState.offers.enabled.value) {
                viewModel.requestOffers(
                    AnalyticsEvent.OffersOpened,
                    TrackProperties(allCampaignIds = campaigns.value.map { it.id })
                )
            }
        }
        val value = this.campaigns.value
        val value2 = this.promotion.value
        // Remembered per onCampaignClick, so the list gets the same lambda across recompositions
        // until the handler changes.
        val onItemClick = remember(this.onCampaignClick) {
            { campaign: CampaignItem -> onCampaignClick.invoke(campaign.id) }
        }
        val onCampaignOpen = { campaign: CampaignItem ->
            viewModel.requestOffers(AnalyticsEvent.CampaignClicked, TrackProperties(campaignIds = StringResources.listOf(campaign.id)))
            offersViewModel2.viewModelScope.launch(block = SetRegisterCampaignLambda(offersViewModel2, campaign, null))
            uriHandler.openUri(campaign.trackingUrl)
        }
        // Forwards the caller's recomposition flags to the list screen's parameters.
        val shiftedChanged = this.changed shr 9
        // For example, changed = 0x200 gives shiftedChanged = 0x1. Every mask here clears that
        // bit, and with changed1 = 0 only 0x48 is left in the final flags.
        val shiftedChanged1 = this.changed1 shl 15
        CampaignListComposables.CampaignListScreen(
            this.style, value, value2, onItemClick, onCampaignOpen,
            this.onInboxClick, this.onYourAppsClick, this.onFaqClick, this.onCloseClick,
            currentComposer,
            (shiftedChanged and 0x380000) or ((0x70000 and shiftedChanged) or 0x48) or
                (0x1c00000 and shiftedChanged1) or (shiftedChanged1 and 0xe000000)
        )
    }
}
