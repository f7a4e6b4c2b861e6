/*
 * Computes the visible inbox notifications from three Compose states: the loaded inbox, the type
 * filter and the status filter. Every state is read on each invoke, so inside derivedStateOf the
 * list is recomputed when any of them changes.
 */
package com.fentavio.appsprize.ui.content.inbox

import androidx.compose.runtime.MutableState
import com.fentavio.appsprize.data.entity.ui.InboxItemBadge
import com.fentavio.appsprize.data.entity.ui.InboxItemKind
import com.fentavio.appsprize.ui.components.InboxStatusFilter
import app.notifications.model.InboxItem
import app.notifications.model.NotificationItem

internal class InboxFilteredItems(
    private val filterState: MutableState<InboxTypeFilter>,
    private val itemsState: androidx.compose.runtime.State<InboxItem?>,
    private val sortState: MutableState<InboxStatusFilter>
) : () -> List<NotificationItem> {
    override fun invoke(): List<NotificationItem> {
        val items = itemsState.value
        // Narrows by campaign type first, then by claim status.
        val base = when (filterState.value) {
            // A null inbox becomes an empty list here, so every branch below returns an empty
            // result instead of failing.
            InboxTypeFilter.All -> items?.inbox ?: emptyList()
            InboxTypeFilter.Time -> (items?.inbox ?: emptyList()).filter { it.campaignType == InboxItemKind.Time }
            InboxTypeFilter.Task -> (items?.inbox ?: emptyList()).filter { it.campaignType == InboxItemKind.Task }
        }
        return when (sortState.value) {
            InboxStatusFilter.All -> base
            // For example, with Time and ToClaim, the items [unread Time, read Time SecondChance]
            // both pass the type step, and only the second one is kept.
            InboxStatusFilter.NotClaimed -> base.filter { !it.hasRead }
            InboxStatusFilter.ToClaim -> base.filter { it.notificationType == InboxItemBadge.SecondChance }
        }
    }
}
