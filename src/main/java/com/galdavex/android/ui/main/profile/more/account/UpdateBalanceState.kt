/*
 * Sets hasPendingBalanceRefund when the regular or the referral balance has a pending amount above
 * zero.
 */
package com.galdavex.android.ui.main.profile.more.account

import com.galdavex.android.dto.balance.BalanceData

private suspend fun AccountSettingsViewModel.updateBalanceState(balance: BalanceData) = setState(
    state.value.copy(
        hasPendingBalanceRefund = balance.regularBalance.pending > 0 || balance.referralBalance.pending > 0
    )
)
