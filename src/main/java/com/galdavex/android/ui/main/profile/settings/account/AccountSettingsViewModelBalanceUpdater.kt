/*
 * Works out whether any payout is pending from the balance data, and writes only that flag into
 * the account settings state.
 */
package com.galdavex.android.ui.main.profile.settings.account

import com.galdavex.android.dto.balance.BalanceData

internal class AccountSettingsViewModelBalanceUpdater(private val viewModel: AccountSettingsViewModel) {
    fun update(data: BalanceData) {
        val currentState = viewModel.publicState.value
        // One pending amount above zero, for example 0.01 on referral and 0.0 on regular, is
        // enough to set the flag.
        val isAnyPayoutPending = data.regularBalance.pending > 0.0 || data.referralBalance.pending > 0.0
        viewModel.setState(currentState.copy(isAnyPayoutPending = isAnyPayoutPending))
    }
}
