/*
 * Mutable flags describing the validation, error and sign-in outcome of one login attempt.
 */
package com.galdavex.android.ui.login

data class LoginFormState(
    var hasError: Boolean = false,
    var usernameError: Boolean = false,
    var passwordError: Boolean = false,
    var apiError: String? = null,
    var isLoggedIn: Boolean = false
)
