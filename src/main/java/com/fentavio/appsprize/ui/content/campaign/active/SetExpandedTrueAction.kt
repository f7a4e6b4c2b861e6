/*
 * No-argument callback that sets the held state to true; calling it again leaves the state true.
 */
package com.fentavio.appsprize.ui.content.campaign.active

import androidx.compose.runtime.MutableState

class SetExpandedTrueAction(
    private val expandedState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        expandedState.value = true
    }
}
