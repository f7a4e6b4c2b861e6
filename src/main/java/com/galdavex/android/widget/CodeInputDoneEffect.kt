/*
 * Waits 100 ms, clears focus, and only then invokes the done callback.
 */
package com.galdavex.android.widget

import androidx.compose.ui.focus.FocusManager
import kotlinx.coroutines.delay

internal suspend fun clearFocusThenDone(
    focusManager: FocusManager,
    onDoneClick: () -> Unit,
) {
    delay(100)
    focusManager.clearFocus()
    onDoneClick()
}
