/*
 * Fills a lazy column with up to two sections, each a header followed by its notifications, and
 * ends with a spacer item. Both lists are read from State while the builder runs, and a section
 * with no items is left out together with its header.
 */
package com.fentavio.appsprize.ui.content.inbox

import androidx.compose.foundation.lazy.LazyListScope
import app.notifications.model.NotificationItem
import app.prize.AppsPrizeStyleConfig

internal class InboxLazyColumnContent(
    private val claimedItems: androidx.compose.runtime.State<List<NotificationItem>>,
    private val unclaimedItems: androidx.compose.runtime.State<List<NotificationItem>>,
    private val emptyContent: AppsPrizeStyleConfig,
    private val onItemClick: (NotificationItem) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        val claimed = claimedItems.value
        if (claimed.isNotEmpty()) {
            lazyColumn.item {
                TodayHeaderItem(emptyContent).invoke(this)
            }
            // A null key makes the items keyed by position, so reordering the claimed list does
            // not keep item state attached to the same notification.
            lazyColumn.items(
                count = claimed.size,
                key = null,
                contentType = IndexedItemInvoker(claimed, NullItemKeyProvider),
            ) { InboxItemsContent(claimed, emptyContent, onItemClick).invoke(this, it) }
        }
        val unclaimed = unclaimedItems.value
        if (unclaimed.isNotEmpty()) {
            lazyColumn.item {
                WeekHeaderItem(emptyContent).invoke(this)
            }
            lazyColumn.items(
                count = unclaimed.size,
                key = null,
                contentType = IndexedNullItemInvoker(unclaimed, NullItemFunction),
            ) { InboxItemsContentWithClick(unclaimed, emptyContent, onItemClick).invoke(this, it) }
        }
        // The spacer is added even when both lists are empty, so the column always holds at least
        // one item.
        lazyColumn.item(content = InboxSpacerItem)
    }
}
