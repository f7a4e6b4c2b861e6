package com.galdavex.android.network.api.pawns.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Request completing a password reset; the new password is sent twice, with the token.
 */
@Serializable
data class PasswordResetConfirmRequest(
    val email: String,
    val token: String,
    val password: String,

    //Specifies that the key should be used as "password_confirmation"
    @SerialName("password_confirmation")
    val passwordConfirmation: String
)
