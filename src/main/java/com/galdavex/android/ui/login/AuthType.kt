/*
 * Distinguishes the two authentication modes, signing in or creating an account.
 */
package com.galdavex.android.ui.login

internal enum class AuthType {
    LOGIN,
    REGISTRATION
}
