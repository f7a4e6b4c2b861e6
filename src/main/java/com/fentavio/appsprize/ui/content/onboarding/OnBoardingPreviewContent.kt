/*
 * Holds a style config and a campaign step, and invoke composes AppsOnboardingPage with them in
 * that argument order.
 */
package com.fentavio.appsprize.ui.content.onboarding

import androidx.compose.runtime.Composable
import app.notifications.model.CampaignItem
import app.prize.AppsPrizeStyleConfig
import stream.AppsOnboardingPage

class OnBoardingPreviewContent(
    val state: AppsPrizeStyleConfig,
    val step: CampaignItem,
    val changed: Int,
) {

    @Composable
    operator fun invoke() {
        AppsOnboardingPage(state, step)
    }
}
