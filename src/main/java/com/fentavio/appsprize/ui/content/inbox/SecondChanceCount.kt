package com.fentavio.appsprize.ui.content.inbox

import com.fentavio.appsprize.data.entity.ui.InboxItemBadge
import app.notifications.model.InboxItem

/**
 * Counts inbox entries with the second-chance badge, the same test the ToClaim filter uses; a null
 * inbox counts as zero.
 */
internal class SecondChanceCount(private val items: InboxItem?) : () -> Int {
    override fun invoke(): Int = items?.inbox?.count { it.notificationType == InboxItemBadge.SecondChance } ?: 0
}
