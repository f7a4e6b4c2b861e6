package com.fentavio.appsprize.ui.content.campaign.offer

import androidx.compose.runtime.MutableState
import com.fentavio.appsprize.ui.components.SortOrder
import support.CampaignOrder

/**
 * Keeps only the order's type in the state, not the order itself.
 */
internal class OfferSelectionStateSetter(
    private val sizeState: MutableState<SortOrder>,
) : Function1<CampaignOrder, Unit> {
    override fun invoke(order: CampaignOrder) {
        sizeState.value = order.type
    }
}
