/*
 * Immutable screen state; isCodeComplete is computed once at construction and is true only when
 * the code is exactly six characters.
 */
package com.galdavex.android.ui.main.profile.settings.account.twofactorauth

data class TwoFactorAuthState(
    val code: String,
    val secret: String?,
    val isEnabled: Boolean?,
    val isPrimaryActionLoading: Boolean,
    val isActivationEmailSent: Boolean,
) {
    val isCodeComplete: Boolean = code.length == 6
}
