/*
 * Sets the pending flag when either balance has pending funds above zero, so regular 0 and
 * referral 5 gives true.
 */
package com.galdavex.android.ui.main.more.account

import com.galdavex.android.dto.balance.BalanceData

internal fun AccountSettingsViewModel.onBalanceLoaded(
    balanceData: BalanceData
) = updateState(
    state.value.copy(
        isThereAnyPendingBalance = with(balanceData) {
            regularBalance.pending > 0 || referralBalance.pending > 0
        }
    )
)
