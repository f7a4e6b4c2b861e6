/*
 * Renders one campaign app row, passing the promotion's multiplier (null when there is no
 * campaign) and three click handlers. Container taps and button taps both go through tracker
 * wrappers built from the view model and the refresh callback.
 */
package com.fentavio.appsprize.ui.content.campaign.offer

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.notifications.model.CampaignItem
import app.notifications.model.PromotionItem
import offerwall.CampaignAppItem
import app.prize.AppsPrizeStyleConfig
import app.viewmodel.OffersViewModel

@Composable
fun LazyItemScope.OfferListItems(
    style: AppsPrizeStyleConfig,
    campaign: PromotionItem?,
    onClick: (CampaignItem) -> Unit,
    viewModel: OffersViewModel,
    onRefresh: (CampaignItem) -> Unit,
    app: CampaignItem
) {
    // The tracker lambdas are built again on every recomposition. The forwarding handler is
    // remembered and keyed on onClick, so it is rebuilt only when that callback changes.
    CampaignAppItem(
        style = style,
        app = app,
        campaign = campaign?.multiplier,
        onContainerClick = OfferContainerClickTracker(viewModel, onRefresh),
        onButtonClick = OfferDetailButtonClickTracker(viewModel, onRefresh),
        onForwardClick = remember(onClick) { OfferForwardingClickHandler(onClick) }
    )
}
