package com.fentavio.appsprize.ui.content.inbox

import app.notifications.model.InboxItem

/**
 * Counts unread inbox entries and returns zero when the inbox is null.
 */
internal class NotClaimedCount(private val items: InboxItem?) : () -> Int {
    override fun invoke(): Int = items?.inbox?.count { !it.hasRead } ?: 0
}
