/*
 * Serializable request body carrying a referral code plus optional UTM tracking fields, each
 * mapped to a snake_case JSON key.
 */
package com.galdavex.android.network.api.pawns.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only referralCode must be supplied; every UTM field defaults to null when the caller leaves it
 * out.
 */
@Serializable
data class ClaimReferralRequest(
    @SerialName("referral_code")
    val referralCode: String,
    @SerialName("utm_source")
    val utmSource: String? = null,
    @SerialName("utm_medium")
    val utmMedium: String? = null,
    @SerialName("utm_campaign")
    val utmCampaign: String? = null,
    @SerialName("utm_id")
    val utmId: String? = null,
    @SerialName("utm_content")
    val utmContent: String? = null,
    @SerialName("utm_referral")
    val utmReferral: String? = null,
)
