/*
 * Forwards each new password text to the create-password screen's callback, then marks the
 * requirements popup visible.
 */
package com.galdavex.android.ui.authentication.createpassword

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
