/*
 * Composes AppsOnboardingPage with the stored style config and campaign step, matching
 * OnBoardingPreviewContent but without its changed field.
 */
package com.fentavio.appsprize.ui.content.onboarding

import androidx.compose.runtime.Composable
import app.notifications.model.CampaignItem
import app.prize.AppsPrizeStyleConfig
import stream.AppsOnboardingPage

class OnBoardingSummaryContent(
    val state: AppsPrizeStyleConfig,
    val step: CampaignItem,
) {

    @Composable
    operator fun invoke() {
        AppsOnboardingPage(state, step)
    }
}
