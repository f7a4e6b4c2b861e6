/*
 * Draws the campaign list as one lazy-list item and wraps its click so the second-chance event is
 * tracked before the caller's handler runs.
 */
package com.fentavio.appsprize.ui.content.campaign.active

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.notifications.model.CampaignItem
import app.offerwall2.renderActiveCampaignList
import app.prize.AppsPrizeStyleConfig
import app.viewmodel.OffersViewModel

internal class CampaignLazyColumnLambda(
    private val campaigns: List<CampaignItem>?,
    private val content: AppsPrizeStyleConfig,
    private val viewModel: OffersViewModel,
    private val onCampaignClick: (CampaignItem) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // When campaigns is null nothing is drawn; an empty list is still passed on to
        // renderActiveCampaignList.
        if (campaigns != null) {
            renderActiveCampaignList(
                content = content,
                campaigns = campaigns,
                onActiveCampaignClick = SecondChanceClickLambda(viewModel, onCampaignClick),
            )
        }
    }
}
