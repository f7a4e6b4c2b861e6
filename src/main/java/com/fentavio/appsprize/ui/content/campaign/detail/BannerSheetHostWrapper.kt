/*
 * Click handler that closes a sheet and then records a second-chance claim. It clears the shared
 * sheet state first, then launches SetSecondChanceClaimLambda for the item's id and claim status.
 */
package com.fentavio.appsprize.ui.content.campaign.detail

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.notifications.model.CampaignItem
import com.fentavio.appsprize.ui.viewmodels.SetSecondChanceClaimLambda
import viewmodel.CampaignDetailViewModel
import kotlinx.coroutines.launch

class BannerSheetHostWrapper(
    val sheetState: MutableState<Any?>,
    val viewModel: CampaignDetailViewModel,
    val item: CampaignItem,
    val claimStatus: Int
) : () -> Unit {
    override fun invoke() {
        // Clearing the state before the launch hides the sheet at once, without waiting for the
        // coroutine.
        sheetState.value = null
        val campaignId = item.id
        // viewModelScope ties the work to the view model, so it is cancelled only when the view
        // model is cleared, not when the sheet leaves composition.
        viewModel.viewModelScope.launch(block = SetSecondChanceClaimLambda(viewModel, campaignId, claimStatus, null))
    }
}
