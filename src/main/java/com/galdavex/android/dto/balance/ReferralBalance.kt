/*
 * Referral balance: current and pending amounts, details and an invited referral count.
 */
package com.galdavex.android.dto.balance

import kotlinx.serialization.Serializable

@Serializable
data class ReferralBalance(
    val current: Double,
    val pending: Double,
    val details: ReferralBalanceDetails,
    val invitedReferralsAmount: Int,
) {
    companion object {
        /**
         * Every field, including the nested details, is zero.
         */
        val EMPTY = ReferralBalance(0.0, 0.0, ReferralBalanceDetails(0.0, 0.0, 0.0), 0)
    }
}
