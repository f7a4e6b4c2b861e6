/*
 * Decodes per-user account facts: session count, SMS verification, payouts, age, signup details,
 * and completed surveys and offers.
 */
package com.galdavex.android.network.api.pawns.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No field has a default, so each key must be present; only userSource may be null, and
 * offers_installed fills gamesStarted.
 */
@Serializable
data class GetAppUserInfoResponse(
    @SerialName("session_iterator")
    val sessionNumber: Int,
    @SerialName("sms_verified")
    val smsVerified: Boolean,
    @SerialName("payouts_completed")
    val payoutsCompleted: Int,
    @SerialName("user_age")
    val userAge: Int,
    @SerialName("signup_type")
    val signupType: String,
    @SerialName("user_source")
    val userSource: String?,
    @SerialName("surveys_completed")
    val surveysCompleted: Int,
    @SerialName("offers_installed")
    val gamesStarted: Int,
)
