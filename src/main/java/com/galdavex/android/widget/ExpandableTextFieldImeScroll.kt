package com.galdavex.android.widget

import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import kotlinx.coroutines.delay

/**
 * Suspend block launched from [ExpandableTextField]: once the IME is shown,
 * brings the focused field into view.
 */
internal suspend fun expandableTextFieldImeScroll(
    isImeVisible: Boolean,
    bringIntoViewRequester: BringIntoViewRequester,
    focusState: MutableState<FocusState?>,
) {
    if (isImeVisible) {
        // Waits 300 ms so the IME can finish opening before the field is scrolled into view.
        delay(300)
    }
    // Focus is read after the delay, so a field that lost focus meanwhile is not scrolled.
    if (isImeVisible && focusState.value?.isFocused == true) {
        try {
            bringIntoViewRequester.bringIntoView()
        } catch (e: Exception) {
            print(e)
        }
    }
}
