/*
 * A click handler that opens the filter menu by setting the shared expanded flag to true.
 */
package com.fentavio.appsprize.ui.content.inbox

import androidx.compose.runtime.MutableState

internal class InboxFilterOpenAction(private val expandedState: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        expandedState.value = true
    }
}
