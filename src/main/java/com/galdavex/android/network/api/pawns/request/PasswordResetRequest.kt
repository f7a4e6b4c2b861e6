/*
 * Serializable request body holding only the email address for a password reset.
 */
package com.galdavex.android.network.api.pawns.request

import kotlinx.serialization.Serializable

@Serializable
data class PasswordResetRequest(
    val email: String,
)
