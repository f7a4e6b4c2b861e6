/*
 * Brings a field into view once the keyboard shows: with the keyboard visible it waits 300 ms,
 * then uses the requester only if the stored focus state passes its check.
 */
package com.galdavex.android.dialog.authcode

import androidx.activity.b_2
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.FocusStateImpl
import kotlinx.coroutines.delay

suspend fun bringFieldIntoView(
    isImeVisible: Boolean,
    bringIntoViewRequester: BringIntoViewRequester,
    focusState: MutableState<FocusState?>
) {
    // Give the keyboard time to appear before scrolling
    if (isImeVisible) {
        delay(300L)
    }
    if (isImeVisible) {
        val value = focusState.value
        if (value != null && (value as FocusStateImpl).b()) {
            try {
                b_2.m(bringIntoViewRequester)
            } catch (e: Exception) {
                // Failures are printed and swallowed rather than passed on to the caller.
                print(e)
            }
        }
    }
}
