/*
 * Coroutine body that asks once for focus on the entries field, passing the focus requester and
 * the field's value holder to the shared requestFocus helper.
 */
package com.galdavex.android.ui.main.rewards.luckydraw

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.input.TextFieldValue

internal class LuckyDrawBuyFocusEffect(
    private val focusRequester: FocusRequester,
    private val entriesValue: MutableState<TextFieldValue>,
) {
    suspend fun run() {
        requestFocus(this.focusRequester, this.entriesValue)
        return Unit
    }
}
