/*
 * Callback that turns the withdraw editor on or off in a way that depends on the payout gateway,
 * and does nothing unless the state has withdraw options.
 */
package com.galdavex.android.ui.main.balance.payoutMethods.payout

import com.galdavex.android.analytics.ConfluenceScreenKeys
import dialogs.BaseDialogFragment

internal class ToggleWithdrawEditAction(private val viewModel: PayoutViewModel) : Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {
        if (!viewModel.publicState.value.hasWithdrawOptions) return
        when (viewModel.publicState.value.payoutMethod.gateway) {
            // This gateway asks for confirmation in a dialog before enabling edit
            PayoutGateway.BITPAPA -> if (value) {
                // Only an enable request opens the dialog, and a false value for this gateway does
                // nothing here; the dialog receives setWithdrawEdit so it can apply the user's
                // choice.
                viewModel.dialogManager.showDialog(
                    BaseDialogFragment.create(
                        name = ConfluenceScreenKeys.ModalWithdrawEdit,
                        content = { params ->
                            WithdrawAllowDialog(withdrawEdit = params, setWithdrawEdit = viewModel::setWithdrawEdit)
                        }
                    )
                )
            }
            PayoutGateway.TREMENDOUS -> {
                // This gateway sets visibility directly from the value, whether it is true or
                // false.
                viewModel.setState(viewModel.publicState.value.copy(isWithdrawEditVisible = value))
            }
        }
    }
}
