/*
 * A composable wrapper that draws a whole notification list through ItemList and hands it the
 * per-item callback, which receives the notification that was clicked.
 */
package com.fentavio.appsprize.ui.content.inbox

import androidx.compose.runtime.Composable
import composables.ItemList
import app.notifications.model.NotificationItem
import app.prize.AppsPrizeStyleConfig

internal class InboxItemsUpdate(
    private val content: AppsPrizeStyleConfig,
    private val items: List<NotificationItem>,
    private val onItemClick: (NotificationItem) -> Unit,
    private val changedFlags: Int
) {
    @Composable
    operator fun invoke() {
        ItemList(content, items, onItemClick)
    }
}
