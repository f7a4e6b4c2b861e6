package com.galdavex.android.dialog.authcode

/**
 * Represents the state of the custom OTP dialog
 */
data class State(
    val isLoading: Boolean,
    val email: String?,
    val isTwoFactorAuthEnabled: Boolean,
    val resendAvailableIn: Int?,
)
