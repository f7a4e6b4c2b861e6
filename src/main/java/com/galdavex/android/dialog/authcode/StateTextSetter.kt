/*
 * Function object that writes each string it receives into the wrapped MutableState.
 */
package com.galdavex.android.dialog.authcode

import androidx.compose.runtime.MutableState

class StateTextSetter(
    private val state: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(it: String) {
        state.value = it
    }
}
