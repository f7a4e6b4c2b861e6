/*
 * Composes SampleCampaignPage for the stored style config and step, as OnBoardingContentWrapper
 * does, but without a changed value.
 */
package com.fentavio.appsprize.ui.content.onboarding

import androidx.compose.runtime.Composable
import app.notifications.model.CampaignItem
import app.prize.AppsPrizeStyleConfig
import stream.SampleCampaignPage

class OnBoardingScreenContent(
    val state: AppsPrizeStyleConfig,
    val step: CampaignItem,
) {

    @Composable
    operator fun invoke() {
        SampleCampaignPage(state, step)
    }
}
