/*
 * Shows the cancel-payout sheet, tagged with the balance-cancel modal key, only when the view
 * model's current balance type is REGULAR_EARNINGS.
 */
package com.galdavex.android.ui.main.balance

import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.dto.balance.BalanceType
import app.webview.BaseDialogFragment2

internal class CancelRegularPayoutAction(
    private val viewModel: BalanceViewModel,
) : Function0<Unit> {
    override fun invoke() {
        // The type is read from publicState at click time, and any other type makes the click do
        // nothing.
        when (viewModel.publicState.value.balanceType) {
            BalanceType.REGULAR_EARNINGS -> {
                viewModel.dialogManager.showDialog(
                    BaseDialogFragment2.create(
                        ConfluenceScreenKeys.ModalBalanceCancel,
                        cancelRegularPayoutSheetContent(viewModel),
                    ),
                )
            }

            else -> {}
        }
    }
}
