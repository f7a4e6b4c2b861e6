/*
 * Returns page content for a CampaignContainerScope: each page index is reported once through
 * onPageSelected and drawn with a fade. Any index outside 0 to 3 calls onFinish instead of
 * drawing.
 */
package com.fentavio.appsprize.ui.content.onboarding

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import style.StyleConfig
import app.notifications.model.CampaignItem
import app.notifications.model.NotificationItem
import components.AnimatedFadeContent
import switcher.CampaignContainerScope

fun onboardingSwitcher(
    onPageSelected: (Int) -> Unit,
    onFinish: () -> Unit,
    style: StyleConfig,
    campaign: CampaignItem?,
    notification: NotificationItem?
): @Composable CampaignContainerScope.(Int) -> Unit = { page ->
    var visiblePages by remember { mutableStateOf(emptySet<Int>()) }

    // Reports a page the first time it becomes visible
    LaunchedEffect(page) {
        // The set is kept by remember, so visiting pages 1, then 2, then 1 reports page 1 only
        // once while this call stays in the composition.
        if (page !in visiblePages) {
            visiblePages = visiblePages + page
            onPageSelected(page)
        }
    }

    when (page) {
        0 -> AnimatedFadeContent{ OnBoardingDefaultContent(style) }
        // Pages 1 to 3 draw an empty fade when their campaign or notification is null, but the
        // page is still reported.
        1 -> AnimatedFadeContent { campaign?.let { OnBoardingScreenContent(style, it) } }
        2 -> AnimatedFadeContent { campaign?.let { OnBoardingSummaryContent(style, it) } }
        3 -> AnimatedFadeContent { notification?.let { OnBoardingDetailSummaryContent(style, it) } }
        else -> LaunchedEffect(page) { onFinish() }
    }
}
