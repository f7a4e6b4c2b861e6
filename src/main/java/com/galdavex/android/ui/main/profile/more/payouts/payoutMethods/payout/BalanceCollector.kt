/*
 * Copies the current value of the balance that the state's balance type selects into the payout
 * state, then asks the view model to refresh the payout form and settings.
 */
package com.galdavex.android.ui.main.profile.more.payouts.payoutMethods.payout

import com.galdavex.android.dto.balance.BalanceData
import com.galdavex.android.dto.balance.BalanceType

internal class BalanceCollector(private val viewModel: PayoutViewModel) {
    suspend fun collect(balanceData: BalanceData) {
        val currentState = viewModel.state
        // Both branches also set amount to the full balance, so every collect overwrites any
        // amount entered earlier.
        when (currentState.value.balanceType) {
            BalanceType.REGULAR_EARNINGS -> {
                val currentBalance = balanceData.regularBalance.current
                viewModel.updateState(currentState.value.copy(balance = currentBalance, amount = currentBalance))
            }
            BalanceType.REFERRAL_EARNINGS -> {
                val currentBalance = balanceData.referralBalance.current
                viewModel.updateState(currentState.value.copy(balance = currentBalance, amount = currentBalance))
            }
        }
        viewModel.refreshPayoutForm()
        viewModel.refreshSettings()
    }
}
