/*
 * Holds two-factor authentication flags decoded from JSON, each property renamed from its
 * snake_case key through SerialName.
 */
package com.galdavex.android.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TwoFactorAuth(
    @SerialName("enabled") val isEnabled: Boolean,
    @SerialName("generated_secret") val isSecretGenerated: Boolean,
    @SerialName("is_mail_sent") val isEmailSent: Boolean,
)
