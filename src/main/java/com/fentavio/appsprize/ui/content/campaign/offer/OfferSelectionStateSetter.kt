package com.fentavio.appsprize.ui.content.campaign.offer

import androidx.compose.runtime.MutableState
import support.CampaignOrder

/**
 * Keeps only the order's type string in the state, not the order itself.
 */
internal class OfferSelectionStateSetter(
    private val sizeState: MutableState<String>,
) : Function1<CampaignOrder, Unit> {
    override fun invoke(order: CampaignOrder) {
        sizeState.value = order.type
    }
}
