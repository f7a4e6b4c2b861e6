/*
 * Callback that hides a dialog by writing false into the visibility state it shares with its
 * caller.
 */
package com.fentavio.appsprize.ui.screens

import androidx.compose.runtime.MutableState

internal class DismissAction(
    private val dialogVisible: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        dialogVisible.value = false
    }
}
