/*
 * Holds the create-password screen's two inputs, each paired with its validation result, plus the
 * email, token and submit flags; the view model replaces it by copy on every change.
 */
package com.galdavex.android.ui.authentication.createpassword

import app.navigation.isValid
import app.navigation.EmptyValidation
import app.navigation.ScreenKeyBase

data class CreatePasswordState(
    val email: String? = null,
    val token: String? = null,
    val password: Pair<String, ScreenKeyBase> = "" to EmptyValidation,
    val passwordRepeat: Pair<String, ScreenKeyBase> = "" to EmptyValidation,
    val isAlreadyChecked: Boolean = false,
    val isLoading: Boolean = false,
) {
    /**
     * True only when both stored validation results pass isValid.
     */
    val isValid: Boolean
        get() = password.second.isValid() &&
            passwordRepeat.second.isValid()

    override fun toString(): String =
        "State(email=$email, token=$token, password=$password, passwordRepeat=$passwordRepeat, " +
            "isAlreadyChecked=$isAlreadyChecked, isLoading=$isLoading)"
}
