/*
 * Makes the same call as OnBoardingDetailSummaryContent: invoke composes InboxOnboardingPage with
 * the style config and notification item, and the class also stores an extra changed integer.
 */
package com.fentavio.appsprize.ui.content.onboarding

import androidx.compose.runtime.Composable
import app.notifications.model.NotificationItem
import app.prize.AppsPrizeStyleConfig
import stream.InboxOnboardingPage

class OnBoardingItemContent(
    val state: AppsPrizeStyleConfig,
    val item: NotificationItem,
    val changed: Int,
) {

    @Composable
    operator fun invoke() {
        InboxOnboardingPage(state, item)
    }
}
