/*
 * Brings a focused code input into view once the soft keyboard is shown.
 */
package com.galdavex.android.widget

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import kotlinx.coroutines.delay

@OptIn(ExperimentalFoundationApi::class)
internal suspend fun scrollIntoViewWhenFocused(
    isImeVisible: Boolean,
    bringIntoViewRequester: BringIntoViewRequester,
    focusState: MutableState<FocusState?>,
) {
    if (isImeVisible) {
        // Waits 300 ms so the keyboard can settle; focus is checked only after this wait.
        delay(300)
    }
    if (!isImeVisible) {
        return
    }
    // A null focus state counts as unfocused.
    if (focusState.value?.isFocused != true) {
        return
    }
    try {
        bringIntoViewRequester.bringIntoView()
    } catch (e: Exception) {
        print(e)
    }
}
