/*
 * Renders one inbox row as InboxItemsContent does, but passes the callback by name as
 * onInboxSelectItem, so itemContent runs with the row's item whenever that parameter is invoked.
 */
package com.fentavio.appsprize.ui.content.inbox

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import items.NotificationItemRow
import app.notifications.model.NotificationItem
import app.prize.AppsPrizeStyleConfig

class InboxItemsContentWithClick(
    val items: List<NotificationItem>,
    val listState: AppsPrizeStyleConfig,
    val itemContent: (NotificationItem) -> Unit,
) {

    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // An index outside items throws IndexOutOfBoundsException.
        val item = items[index]
        NotificationItemRow(
            state = listState,
            item = item,
            onInboxSelectItem = { itemContent(item) }
        )
    }
}
