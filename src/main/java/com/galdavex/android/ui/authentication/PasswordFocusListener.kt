/*
 * Mirrors the password field's focus into two shared Compose states: gaining focus sets both the
 * popup flag and the focused flag to true, and losing it sets both to false.
 */
package com.galdavex.android.ui.authentication

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

internal class PasswordFocusListener(
    private val isPopupVisible: MutableState<Boolean>,
    private val isPasswordFocused: MutableState<Boolean>
) : Function1<FocusState, Unit> {
    override fun invoke(focusState: FocusState) {
        if (focusState.hasFocus) {
            isPopupVisible.value = true
            isPasswordFocused.value = true
        } else {
            isPopupVisible.value = false
            isPasswordFocused.value = false
        }
    }
}
