/*
 * Like OnBoardingDefaultContent, invoke composes CampaignFilterSection from the style config
 * alone, and a changed integer is also stored.
 */
package com.fentavio.appsprize.ui.content.onboarding

import androidx.compose.runtime.Composable
import app.prize.AppsPrizeStyleConfig
import stream.CampaignFilterSection

class OnBoardingStepScreenWrapper(
    val state: AppsPrizeStyleConfig,
    val changed: Int,
) {

    @Composable
    operator fun invoke() {
        CampaignFilterSection(state)
    }
}
