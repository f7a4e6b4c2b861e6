/*
 * Callback that passes a Boolean straight to the view model's setWithdrawEdit, with no gateway
 * check.
 */
package com.galdavex.android.ui.main.balance.payoutMethods.payout

internal class SetWithdrawEditAction(private val viewModel: PayoutViewModel) : Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) { viewModel.setWithdrawEdit(value) }
}
