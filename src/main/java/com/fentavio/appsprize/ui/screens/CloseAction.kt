/*
 * Callback that hides a sheet by writing false into the visibility state it shares with its
 * caller.
 */
package com.fentavio.appsprize.ui.screens

import androidx.compose.runtime.MutableState

internal class CloseAction(
    private val sheetVisible: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        sheetVisible.value = false
    }
}
