/*
 * Waits 100 ms, clears focus, then runs the done callback, so submission follows focus loss.
 */
package com.galdavex.android.dialog.authcode

import androidx.compose.ui.focus.FocusManager
import kotlinx.coroutines.delay

suspend fun clearFocusAndSubmit(localFocusManager: FocusManager, onDoneClick: () -> Unit) {
    delay(100L)
    localFocusManager.clearFocus()
    onDoneClick()
}
