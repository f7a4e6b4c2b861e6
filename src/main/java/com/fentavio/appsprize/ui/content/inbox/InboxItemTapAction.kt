/*
 * Does the same binding as InboxItemSelectAction2: invoking it passes its fixed notification to
 * the click callback.
 */
package com.fentavio.appsprize.ui.content.inbox

import app.notifications.model.NotificationItem

internal class InboxItemTapAction(
    private val onItemClick: (NotificationItem) -> Unit,
    private val item: NotificationItem
) : () -> Unit {
    override fun invoke() {
        onItemClick(item)
    }
}
