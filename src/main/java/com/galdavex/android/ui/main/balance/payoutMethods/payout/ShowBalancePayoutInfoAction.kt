/*
 * Callback that shows the balance payout info dialog through the view model's dialog manager,
 * laying out an InfoDialog in a Column.
 */
package com.galdavex.android.ui.main.balance.payoutMethods.payout

import androidx.compose.foundation.layout.Column
import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.dialog.BaseDialogFragment

internal class ShowBalancePayoutInfoAction(private val viewModel: PayoutViewModel) : Function0<Unit> {
    override fun invoke() {
        // InfoDialog's dismiss is bound to this dialog's own handle, so it closes that fragment,
        // allowing state loss.
        viewModel.dialogManager.showDialog(
            BaseDialogFragment.create(ConfluenceScreenKeys.ModalBalancePayoutInfo) { params ->
                Column { InfoDialog(dismissDialog = params::dismissAllowingStateLoss) }
            }
        )
    }
}
