/*
 * Holds the balance screen's state as one immutable value: the stored and visible balance data,
 * payout limits that default to AppConfig's values, loading flags, the boost and one history per
 * balance type. The values in the body pick the regular or referral part by balanceType. They are
 * computed whenever an instance is built, and copy builds a new one, so each copy keeps them in
 * step with the fields it changes.
 */
package com.galdavex.android.ui.main.balance

import com.galdavex.android.dto.balance.BalanceData
import com.galdavex.android.dto.balance.BalanceHistory
import com.galdavex.android.dto.balance.BalanceType
import com.galdavex.android.dto.boost.Boost
import com.galdavex.android.dto.config.AppConfig

data class State(
    val affiliateEarningsForInvited: Double = AppConfig.defaultConfig.affiliateEarningsForInvited,
    val balanceData: BalanceData = BalanceData.DEFAULT,
    val balanceDataVisible: BalanceData = BalanceData.DEFAULT,
    val minPayout: Double = AppConfig.defaultConfig.minPayout,
    val affiliateRate: Int = AppConfig.defaultConfig.affiliateRate,
    val isPayoutRegularEnabled: Boolean = true,
    val isPayoutReferralEnabled: Boolean = true,
    val isBalanceDataLoading: Boolean = false,
    val isRegularPayoutCancelable: Boolean = false,
    val isCancelingRegularPayout: Boolean = false,
    val balanceType: BalanceType = BalanceType.REGULAR_EARNINGS,
    val isLoadingBoost: Boolean = false,
    val boost: Boost? = null,
    val isLoadingRegularHistory: Boolean = false,
    val regularHistory: BalanceHistory = BalanceHistory(),
    val isLoadingReferralHistory: Boolean = false,
    val referralHistory: BalanceHistory = BalanceHistory(),
    val isLoadingUserPayoutData: Boolean = false
) {
    /**
     * Reads the selected type's current amount. Switching balanceType changes this value without
     * touching balanceData.
     */
    val activeBalance: Double = when (balanceType) {
        BalanceType.REGULAR_EARNINGS -> balanceData.regularBalance.current
        BalanceType.REFERRAL_EARNINGS -> balanceData.referralBalance.current
    }

    /**
     * This is the pending amount, not the current one.
     */
    val availableBalance: Double = when (balanceType) {
        BalanceType.REGULAR_EARNINGS -> balanceData.regularBalance.pending
        BalanceType.REFERRAL_EARNINGS -> balanceData.referralBalance.pending
    }

    val isLoadingActiveHistory: Boolean = when (balanceType) {
        BalanceType.REGULAR_EARNINGS -> isLoadingRegularHistory
        BalanceType.REFERRAL_EARNINGS -> isLoadingReferralHistory
    }

    /**
     * Points at the selected type's history. The other type's history is kept as it was, so
     * switching back shows it without a new read.
     */
    val activeHistory: BalanceHistory = when (balanceType) {
        BalanceType.REGULAR_EARNINGS -> regularHistory
        BalanceType.REFERRAL_EARNINGS -> referralHistory
    }

    /**
     * Tests the pending amount only: for example, pending 0.0 with current 12.5 gives false.
     */
    val hasAvailableBalance: Boolean = availableBalance > 0.0
}
