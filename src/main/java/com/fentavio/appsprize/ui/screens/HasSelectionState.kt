/*
 * Creates a new boolean state that is true only when a selection exists and its type is non-null.
 * The value is read once, so later selection changes are not tracked.
 */
package com.fentavio.appsprize.ui.screens

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import model.SelectionInfo

internal class HasSelectionState(
    private val selectionState: State<SelectionInfo?>
) : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(selectionState.value?.type != null)
}
