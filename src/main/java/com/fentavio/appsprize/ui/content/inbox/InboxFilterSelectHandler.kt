/*
 * A selection callback that passes the chosen type filter on and then clears the expanded flag
 * that InboxFilterOpenAction sets.
 */
package com.fentavio.appsprize.ui.content.inbox

import androidx.compose.runtime.MutableState

internal class InboxFilterSelectHandler(
    private val onSelect: (InboxTypeFilter) -> Unit,
    private val expandedState: MutableState<Boolean>
) : (InboxTypeFilter) -> Unit {
    override fun invoke(it: InboxTypeFilter) {
        onSelect(it)
        expandedState.value = false
    }
}
