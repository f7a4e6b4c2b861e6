/*
 * Gathers signup credentials, a coupon code and optional referral and UTM-style attribution
 * values, mapping camelCase properties to snake_case serialized names.
 */
package com.galdavex.android.network.api.pawns.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only email, password and couponCode must be passed; every other field defaults to null, so
 * callers set just the attribution values they have.
 */
@Serializable
data class SignupRequest(
    val email: String,
    val password: String,
    @SerialName("coupon_code") val couponCode: String,
    @SerialName("referral_code") val referralCode: String? = null,
    val gclid: String? = null,
    @SerialName("utm_source") val utmSource: String? = null,
    @SerialName("utm_medium") val utmMedium: String? = null,
    @SerialName("utm_campaign") val utmCampaign: String? = null,
    @SerialName("utm_id") val utmId: String? = null,
    @SerialName("utm_content") val utmContent: String? = null,
    @SerialName("utm_referral") val utmReferral: String? = null,
    @SerialName("install_referrer") val installReferrer: String? = null,
)
