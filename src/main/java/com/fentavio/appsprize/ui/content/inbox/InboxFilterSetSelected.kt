/*
 * A callback that stores the chosen type filter directly in the given state and does nothing else.
 */
package com.fentavio.appsprize.ui.content.inbox

import androidx.compose.runtime.MutableState

internal class InboxFilterSetSelected(private val filterState: MutableState<InboxTypeFilter>) : (InboxTypeFilter) -> Unit {
    override fun invoke(it: InboxTypeFilter) {
        filterState.value = it
    }
}
