/*
 * Binds style, the nullable campaign and notification, and both callbacks into a composable lambda
 * that renders OnboardingFlow. Nulls pass through unchanged, and page and finish events go
 * straight to the given callbacks.
 */
package com.fentavio.appsprize.ui.content.onboarding

import androidx.compose.runtime.Composable
import style.StyleConfig
import app.notifications.model.CampaignItem
import app.notifications.model.NotificationItem
import components.OnboardingFlow

fun onboardingFlow(
    style: StyleConfig,
    campaign: CampaignItem?,
    notification: NotificationItem?,
    onPageSelected: (Int) -> Unit,
    onFinish: () -> Unit
): @Composable () -> Unit = {
    OnboardingFlow(
        style = style,
        campaign = campaign,
        notification = notification,
        onFinish = onFinish,
        onPageSelected = onPageSelected
    )
}
