/*
 * Turns a FullscreenDialog into a no-argument function that dismisses it, allowing state loss.
 */
package com.galdavex.android.dialog.balance.payoutMethods.payout

import com.galdavex.android.ui.FullscreenDialog

private class WithdrawFullscreenDismiss(val dialog: FullscreenDialog) : () -> Unit {
    override fun invoke() = dialog.dismissAllowingStateLoss()
}
