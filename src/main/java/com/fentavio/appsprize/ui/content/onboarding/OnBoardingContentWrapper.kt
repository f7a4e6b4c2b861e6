/*
 * Holds a style config and a campaign step, and composes them by calling SampleCampaignPage(state,
 * step) in invoke.
 */
package com.fentavio.appsprize.ui.content.onboarding

import androidx.compose.runtime.Composable
import app.notifications.model.CampaignItem
import app.prize.AppsPrizeStyleConfig
import stream.SampleCampaignPage

class OnBoardingContentWrapper(
    val state: AppsPrizeStyleConfig,
    val step: CampaignItem,
    val changed: Int,
) {

    @Composable
    operator fun invoke() {
        SampleCampaignPage(state, step)
    }
}
