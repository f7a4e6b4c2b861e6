/*
 * Turns each received balance into a payout amount. It picks the balance for the state's balance
 * type, derives an amount from the method's options or minimum, caps it at the method maximum,
 * then stores both values and updates the amount input.
 */
package com.galdavex.android.dialog.balance.payoutMethods.payout

import com.galdavex.android.dto.balance.BalanceData
import com.galdavex.android.dto.balance.BalanceType
import com.galdavex.android.dto.payout.WithdrawAmountType

internal class PayoutBalanceCollector(
    private val viewModel: PayoutViewModel
) {
    suspend operator fun invoke(balance: BalanceData) {
        val currentBalance = when (viewModel.state.value.balanceType) {
            BalanceType.REGULAR_EARNINGS -> balance.regularBalance.current
            BalanceType.REFERRAL_EARNINGS -> balance.referralBalance.current
        }
        val payoutMethod = viewModel.state.value.payoutMethod
        var newAmount = if (payoutMethod.withdrawAmountType == WithdrawAmountType.OPTIONS) {
            val sorted = payoutMethod.withdrawAmountOptions
                ?.sortedWith(WithdrawAmountOptionComparator())
            // Takes the first option, in comparator order, that does not exceed the balance. If no
            // option fits, it uses the last option; if the options are null or empty, it uses
            // minimumAmount.
            val matchingOption = sorted?.firstOrNull { it.amount <= currentBalance }
            matchingOption?.amount
                ?: sorted?.lastOrNull()?.amount
                ?: viewModel.state.value.minimumAmount
        } else {
            if (currentBalance < viewModel.state.value.minimumAmount) {
                viewModel.state.value.minimumAmount
            } else {
                currentBalance
            }
        }
        val maxAmount = payoutMethod.withdrawAmountMaximum
        // A null maximum leaves the amount unchanged. For example, balance 30 with minimum 50
        // gives 50, and a maximum of 40 then gives 40.
        newAmount = minOf(newAmount, maxAmount ?: newAmount)
        viewModel.setState(
            viewModel.state.value.copy(
                balance = currentBalance,
                amount = newAmount
            )
        )
        // A manual amount keeps showing withdrawAmount; otherwise the derived amount is shown.
        viewModel.setAmountInput((if (viewModel.state.value.isManualAmount) viewModel.state.value.withdrawAmount else newAmount).toString())
    }
}
