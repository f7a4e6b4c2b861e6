/*
 * Pairs a style config with one notification item and, when invoked, composes InboxOnboardingPage
 * with both.
 */
package com.fentavio.appsprize.ui.content.onboarding

import androidx.compose.runtime.Composable
import app.notifications.model.NotificationItem
import app.prize.AppsPrizeStyleConfig
import stream.InboxOnboardingPage

class OnBoardingDetailSummaryContent(
    val state: AppsPrizeStyleConfig,
    val item: NotificationItem,
) {

    @Composable
    operator fun invoke() {
        InboxOnboardingPage(state, item)
    }
}
