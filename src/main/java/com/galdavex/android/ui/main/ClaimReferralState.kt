/*
 * Holds the snapshot the referral-claim dialogs read: two earnings figures shown as formatted
 * prices, UTM parameters whose referral value gates confirming, and flags for whether a claim is
 * possible or in flight.
 */
package com.galdavex.android.ui.main

import app.navigation.UtmParams

data class ClaimReferralState(
    val affiliateEarningsForInvited: Double,
    val affiliateTotalEarningsForInvited: Double,
    val referralUTM: UtmParams,
    val isReferralClaimable: Boolean,
    val isReferralClaimLoading: Boolean,
) {
    // Printed under the short name "State"
    override fun toString(): String =
        "State(affiliateEarningsForInvited=$affiliateEarningsForInvited, " +
            "affiliateTotalEarningsForInvited=$affiliateTotalEarningsForInvited, " +
            "referralUTM=$referralUTM, isReferralClaimable=$isReferralClaimable, " +
            "isReferralClaimLoading=$isReferralClaimLoading)"
}
