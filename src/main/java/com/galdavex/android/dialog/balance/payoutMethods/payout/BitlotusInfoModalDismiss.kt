/*
 * Wraps a ModalDialog as a no-argument function that dismisses it, allowing state loss.
 */
package com.galdavex.android.dialog.balance.payoutMethods.payout

import com.galdavex.android.dialog.ModalDialog

internal class BitlotusInfoModalDismiss(val dialog: ModalDialog) : () -> Unit {
    override fun invoke() = dialog.dismissAllowingStateLoss()
}
