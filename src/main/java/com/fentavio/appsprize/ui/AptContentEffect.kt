/*
 * Decides, each time it is invoked, whether to jump straight to the current campaign item's detail
 * screen. It first launches invalidation of the waiting campaign on the list view model's scope
 * without waiting for it. It then combines permission flags with the offerwall type to choose.
 */
package com.fentavio.appsprize.ui

import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import com.fentavio.appsprize.config.AppsPrizeOfferwallType
import com.fentavio.appsprize.data.entity.ui.InboxItemKind
import com.fentavio.appsprize.ui.viewmodels.InvalidateWaitingCampaignLambda
import app.notifications.model.CampaignItem
import app.notifications.model.EventStore
import app.nav.AptNavController
import app.viewmodel.OffersViewModel2
import app.viewmodel.PermissionState
import kotlinx.coroutines.launch

internal class AptContentEffect(
    private val valueState: State<CampaignItem?>,
    private val listViewModel: OffersViewModel2,
    private val viewModel: PermissionState,
    private val offerwallSettings: EventStore,
    private val navController: AptNavController
) {
    suspend operator fun invoke() {
        // A null item means there is nothing to open, so the effect returns before any
        // invalidation is launched.
        val value = valueState.value ?: return
        val type = value.type

        listViewModel.viewModelScope.launch {
            InvalidateWaitingCampaignLambda(listViewModel).invoke()
        }

        // Detail navigation needs primaryTaskOrTimeCampaignType true and waitingCampaign false.
        // For example, a Task item under offerwall type ALL then navigates.
        val shouldNavigateToDetailScreen = viewModel.primaryTaskOrTimeCampaignType.state.value && !viewModel.waitingCampaign.state.value
        val shouldOpenTaskCampaigns = (offerwallSettings.offerwallType == AppsPrizeOfferwallType.ONLY_TASK || offerwallSettings.offerwallType == AppsPrizeOfferwallType.ALL) && type == InboxItemKind.Task
        val shouldOpenTimeCampaigns = offerwallSettings.offerwallType.includesTime() && type == InboxItemKind.Time && viewModel.primaryTimeCampaignType.state.value

        if (shouldNavigateToDetailScreen && (shouldOpenTaskCampaigns || shouldOpenTimeCampaigns)) {
            // The id travels as a string argument under campaign_id.
            val campaignId = value.id.toString()
            navController.navigate(Route.Detail, mapOf("campaign_id" to campaignId))
        }
    }
}
