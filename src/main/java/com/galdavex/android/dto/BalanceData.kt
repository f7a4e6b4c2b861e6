/*
 * Holds the regular and referral balances together; each one defaults to its EMPTY value.
 */
package com.galdavex.android.dto

data class BalanceData(
    val regularBalance: RegularBalance = RegularBalance.EMPTY,
    val referralBalance: ReferralBalance = ReferralBalance.EMPTY
)
