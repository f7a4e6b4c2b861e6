/*
 * Carries the account sign-up fields as a kotlinx.serialization request body.
 */
package com.galdavex.android.network.api.royal.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerialName gives four properties snake_case JSON keys, while email and password keep their
 * property names.
 */
@Serializable
data class RegisterRequest(
    val email: String,
    val password: String,
    @SerialName("password_confirmation")
    val passwordConfirmation: String,
    @SerialName("registration_coupon_code")
    val couponCode: String,
    @SerialName("referral_code")
    val referralCode: String,
    @SerialName("h_captcha_response")
    val captchaToken: String
)
