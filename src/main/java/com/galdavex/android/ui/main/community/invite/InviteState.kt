/*
 * Immutable snapshot of the invite screen. Each update is made by copy inside the view model's
 * setState. The QR URL, affiliate code and referral link are nullable.
 */
package com.galdavex.android.ui.main.community.invite

/**
 * referralLinkTemplate needs an "{id}" placeholder for the built referral link to carry the
 * affiliate code.
 */
public data class State(
    val isReferralSocialPostEnabled: Boolean,
    val affiliateRate: Int,
    val affiliateEarningsForInvited: Double,
    val affiliateEarningsForInviter: Double,
    val affiliateTotalEarningsForInvited: Double,
    val affiliateTotalEarningsForInviter: Double,
    val referralLinkTemplate: String,
    val qrUrl: String?,
    val isActive: Boolean,
    val affiliateCode: String?,
    val referralLink: String?,
)
