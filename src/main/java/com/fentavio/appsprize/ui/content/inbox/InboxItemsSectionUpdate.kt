/*
 * A composable wrapper that draws a single notification as a CampaignItem, using the shared style
 * and a no-argument click handler such as InboxItemTapAction.
 */
package com.fentavio.appsprize.ui.content.inbox

import androidx.compose.runtime.Composable
import composables.CampaignItem
import app.notifications.model.NotificationItem
import app.prize.AppsPrizeStyleConfig

internal class InboxItemsSectionUpdate(
    private val content: AppsPrizeStyleConfig,
    private val item: NotificationItem,
    private val onClick: () -> Unit,
    private val changedFlags: Int
) {
    @Composable
    operator fun invoke() {
        CampaignItem(content, item, onClick)
    }
}
