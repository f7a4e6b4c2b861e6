/*
 * Serializable pairing of regular and referral balances.
 */
package com.galdavex.android.dto.balance

import kotlinx.serialization.Serializable

@Serializable
data class BalanceData(
    val regularBalance: RegularBalance,
    val referralBalance: ReferralBalance,
) {
    companion object {
        /**
         * Fallback value built from both parts' EMPTY instances.
         */
        val DEFAULT = BalanceData(RegularBalance.EMPTY, ReferralBalance.EMPTY)
    }
}
