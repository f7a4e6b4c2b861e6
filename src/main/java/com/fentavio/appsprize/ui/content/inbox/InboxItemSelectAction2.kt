/*
 * Binds one notification to an item-click callback, giving a no-argument click handler for that
 * row.
 */
package com.fentavio.appsprize.ui.content.inbox

import app.notifications.model.NotificationItem

internal class InboxItemSelectAction2(
    private val onItemClick: (NotificationItem) -> Unit,
    private val item: NotificationItem
) : () -> Unit {
    override fun invoke() {
        onItemClick(item)
    }
}
