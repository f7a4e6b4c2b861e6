/*
 * Supplies a new Compose state holding the All status filter each time it is invoked, so each
 * caller gets its own holder.
 */
package com.fentavio.appsprize.ui.content.inbox

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.fentavio.appsprize.ui.components.InboxStatusFilter

internal object InboxAllFilterState : () -> MutableState<InboxStatusFilter> {
    override fun invoke(): MutableState<InboxStatusFilter> = mutableStateOf(InboxStatusFilter.All)
}
