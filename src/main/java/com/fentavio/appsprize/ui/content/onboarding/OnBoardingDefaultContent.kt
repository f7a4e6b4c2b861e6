/*
 * Composable holder that needs only the style config, which invoke passes to
 * CampaignFilterSection.
 */
package com.fentavio.appsprize.ui.content.onboarding

import androidx.compose.runtime.Composable
import app.prize.AppsPrizeStyleConfig
import stream.CampaignFilterSection

class OnBoardingDefaultContent(
    val state: AppsPrizeStyleConfig,
) {

    @Composable
    operator fun invoke() {
        CampaignFilterSection(state)
    }
}
