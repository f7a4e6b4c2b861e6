package com.fentavio.appsprize.ui.content.inbox

import app.notifications.model.NotificationItem

/**
 * Keeps notifications whose title label is null, the complement of TimedItemsFilter, so together
 * they split a list with no overlap and nothing left out.
 */
internal class UntimedItemsFilter(private val items: List<NotificationItem>) : () -> List<NotificationItem> {
    override fun invoke(): List<NotificationItem> = items.filter { it.titleLabel.value == null }
}
