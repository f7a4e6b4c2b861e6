/*
 * Sets the shared boolean state to false; WebViewFactory hands it to each AptWebView it creates.
 */
package com.fentavio.appsprize.ui.components

import androidx.compose.runtime.MutableState

internal class ResetFlagAction(val state: MutableState<Boolean>) : Function0<Unit> {
    override fun invoke() {
        state.value = false
    }
}
