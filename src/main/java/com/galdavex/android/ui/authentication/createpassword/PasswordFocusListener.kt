/*
 * Mirrors focus for the create-password password field: gaining focus sets both the popup and
 * focused flags to true, and losing focus sets both to false.
 */
package com.galdavex.android.ui.authentication.createpassword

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
