/*
 * Holds the password-change form state, pairing each field's text with its validation result;
 * isPasswordValid is recomputed on every copy.
 */
package com.galdavex.android.ui.main.profile.settings.account.password

import app.navigation.isValid
import app.navigation.ScreenKeyBase

data class State(
    val isLoading: Boolean,
    val password: Pair<String, ScreenKeyBase>,
    val passwordRepeat: Pair<String, ScreenKeyBase>,
    val isAlreadyChecked: Boolean
) {
    val isPasswordValid = password.second.isValid() && passwordRepeat.second.isValid()
}
