/*
 * Renders one inbox row: invoke takes the item at the given index and hands it, with the style
 * config, to NotificationItemRow, along with a trailing lambda that calls itemContent with that
 * item.
 */
package com.fentavio.appsprize.ui.content.inbox

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import items.NotificationItemRow
import app.notifications.model.NotificationItem
import app.prize.AppsPrizeStyleConfig

class InboxItemsContent(
    val items: List<NotificationItem>,
    val listState: AppsPrizeStyleConfig,
    val itemContent: (NotificationItem) -> Unit,
) {

    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        val item = items[index]
        NotificationItemRow(listState, item) {
            itemContent(item)
        }
    }
}
