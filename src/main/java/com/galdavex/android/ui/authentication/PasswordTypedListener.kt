/*
 * Wraps the password change callback so that each keystroke forwards the new text first and then
 * marks the requirements popup visible.
 */
package com.galdavex.android.ui.authentication

import androidx.compose.runtime.MutableState

internal class PasswordTypedListener(
    private val isPopupVisible: MutableState<Boolean>,
    private val onPasswordTyped: (String) -> Unit
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        onPasswordTyped.invoke(it)
        isPopupVisible.value = true
    }
}
