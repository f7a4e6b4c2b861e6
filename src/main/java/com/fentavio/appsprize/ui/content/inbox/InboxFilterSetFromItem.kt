/*
 * A callback that writes the status type of the chosen InboxFilter entry into the given
 * status-filter state, replacing the earlier selection.
 */
package com.fentavio.appsprize.ui.content.inbox

import androidx.compose.runtime.MutableState
import com.fentavio.appsprize.ui.components.InboxStatusFilter
import support.InboxFilter

internal class InboxFilterSetFromItem(private val selectedTypeState: MutableState<InboxStatusFilter>) : (InboxFilter) -> Unit {
    override fun invoke(it: InboxFilter) {
        selectedTypeState.value = it.type
    }
}
