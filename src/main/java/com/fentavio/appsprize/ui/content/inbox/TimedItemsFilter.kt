package com.fentavio.appsprize.ui.content.inbox

import app.notifications.model.NotificationItem

/**
 * Keeps notifications whose title label holds a value, and UntimedItemsFilter keeps exactly the
 * rest.
 */
internal class TimedItemsFilter(private val items: List<NotificationItem>) : () -> List<NotificationItem> {
    override fun invoke(): List<NotificationItem> = items.filter { it.titleLabel.value != null }
}
