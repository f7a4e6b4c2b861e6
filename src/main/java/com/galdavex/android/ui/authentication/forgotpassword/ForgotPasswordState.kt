/*
 * Immutable forgot-password screen state: the email text with its validation result, and whether a
 * reset request is running.
 */
package com.galdavex.android.ui.authentication.forgotpassword

import androidx.compose.runtime.Stable
import app.navigation.ScreenKeyBase

@Stable
data class ForgotPasswordState(
    val email: Pair<String, ScreenKeyBase>,
    val isLoading: Boolean,
) {
    override fun toString(): String = "State(email=$email, isLoading=$isLoading)"
}
