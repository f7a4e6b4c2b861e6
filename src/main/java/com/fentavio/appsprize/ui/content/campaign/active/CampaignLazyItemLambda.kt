/*
 * Draws one campaign row in a lazy list and wraps the caller's callbacks so that each of the row's
 * three clicks sends its own analytics event before being handled.
 */
package com.fentavio.appsprize.ui.content.campaign.active

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.notifications.model.CampaignItem
import app.prize.AppsPrizeStyleConfig
import app.ui.compose2.renderActiveCampaign
import app.viewmodel.OffersViewModel

internal class CampaignLazyItemLambda(
    private val content: AppsPrizeStyleConfig,
    private val viewModel: OffersViewModel,
    private val onCampaignClick: (CampaignItem) -> Unit,
    private val onFilterChange: (CampaignItem) -> Unit
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
        campaign: CampaignItem
    ) {
        // The wiring crosses names: the details and container clicks both end in onCampaignClick,
        // while the play button ends in onFilterChange, and the container wrapper is what
        // renderActiveCampaign receives as onFilterChange.
        renderActiveCampaign(
            content = content,
            campaign = campaign,
            onActiveCampaignClick = CampaignDetailsClickLambda(viewModel, onCampaignClick),
            onFilterChange = CampaignContainerClickLambda(viewModel, onCampaignClick),
            onPlayClick = CampaignPlayNowClickLambda(viewModel, onFilterChange),
        )
    }
}
