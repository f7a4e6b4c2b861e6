/*
 * Tracks keyboard visibility from the IME inset height and clears focus when the keyboard closes.
 */
package com.galdavex.android.widget

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

fun focusClearerKeyboardCheck(
    imeInsets: Dp,
    focusManager: FocusManager,
    onClearedFocus: () -> Unit,
    keyboardShown: MutableState<Boolean>
) {
    when {
        imeInsets > 0.dp && !keyboardShown.value -> keyboardShown.value = true
        // Only the shown-to-hidden change clears focus and calls onClearedFocus, so repeated calls
        // at zero inset do nothing.
        imeInsets <= 0.dp && keyboardShown.value -> {
            keyboardShown.value = false
            focusManager.clearFocus()
            onClearedFocus()
        }
    }
}
