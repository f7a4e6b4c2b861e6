/*
 * Stores a style config, a campaign list and two callbacks so that a later composable call can
 * draw them with CampaignList, passing each value through as is.
 */
package com.fentavio.appsprize.ui.content.campaign.active

import androidx.compose.runtime.Composable
import app.notifications.model.CampaignItem
import app.prize.AppsPrizeStyleConfig
import app.ui.compose2.CampaignList

internal class CampaignListRecomposeLambda(
    private val content: AppsPrizeStyleConfig,
    private val campaigns: List<CampaignItem>,
    private val onCampaignClick: (CampaignItem) -> Unit,
    private val onFilterChange: (CampaignItem) -> Unit
) {
    @Composable
    operator fun invoke() {
        // The campaigns reference is fixed at construction, so showing a different list takes a
        // new instance.
        CampaignList(
            content = content,
            campaigns = campaigns,
            onCampaignClick = onCampaignClick,
            onFilterChange = onFilterChange,
        )
    }
}
