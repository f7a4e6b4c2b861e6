/*
 * Two-factor authentication status decoded from JSON; all three flags lack defaults, so a missing
 * key fails decoding.
 */
package com.galdavex.android.dto.user

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TwoFactorAuth(
    @SerialName("enabled")
    val isEnabled: Boolean,
    @SerialName("generated_secret")
    val isSecretGenerated: Boolean,
    @SerialName("is_mail_sent")
    val isEmailSent: Boolean,
)
