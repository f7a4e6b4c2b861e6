/*
 * Holds a style config, one campaign and three click callbacks so that a later composable call can
 * draw that campaign with renderActiveCampaign, passing every stored value through unchanged.
 */
package com.fentavio.appsprize.ui.content.campaign.active

import androidx.compose.runtime.Composable
import app.notifications.model.CampaignItem
import app.prize.AppsPrizeStyleConfig
import app.ui.compose2.renderActiveCampaign

internal class ActiveCampaignRecomposeLambda(
    private val content: AppsPrizeStyleConfig,
    private val campaign: CampaignItem,
    private val onCampaignClick: (CampaignItem) -> Unit,
    private val onFilterChange: (CampaignItem) -> Unit,
    private val onPlayClick: (CampaignItem) -> Unit
) {
    @Composable
    operator fun invoke() {
        // The stored onCampaignClick goes in as onActiveCampaignClick, while the other two
        // callbacks keep their own names.
        renderActiveCampaign(
            content = content,
            campaign = campaign,
            onActiveCampaignClick = onCampaignClick,
            onFilterChange = onFilterChange,
            onPlayClick = onPlayClick,
        )
    }
}
