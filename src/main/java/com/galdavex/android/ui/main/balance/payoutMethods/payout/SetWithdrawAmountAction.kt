/*
 * Callback that forwards a withdraw amount string, which may be null, to the view model's
 * setWithdrawAmount.
 */
package com.galdavex.android.ui.main.balance.payoutMethods.payout

internal class SetWithdrawAmountAction(private val viewModel: PayoutViewModel) : Function1<String?, Unit> {
    override fun invoke(amount: String?) { viewModel.setWithdrawAmount(amount) }
}
