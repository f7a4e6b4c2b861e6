/*
 * Registration request body in which email, password, nickname and coupon code are required, while
 * the referral and campaign-tracking fields default to null so callers can leave out any they
 * lack.
 */
package com.galdavex.android.network.api.pawns.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RegisterRequest(
    val email: String,
    val password: String,
    @SerialName("name") val nickname: String,
    @SerialName("registration_coupon_code") val couponCode: String,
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
