package com.galdavex.android.dialog.authcode

/**
 * Represents the state of the custom OTP dialog
 */
data class AuthDialogState(
    val isLoading: Boolean = false,
    val email: String? = null,
    val isTwoFactorAuthEnabled: Boolean = false,
    val resendAvailableIn: Int? = null,
)
