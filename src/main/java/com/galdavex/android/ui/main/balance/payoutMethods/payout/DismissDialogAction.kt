/*
 * Wraps a DialogHandle as a no-argument callback that dismisses it, allowing state loss.
 */
package com.galdavex.android.ui.main.balance.payoutMethods.payout

import app.webview.DialogHandle

internal class DismissDialogAction(private val dialogParams: DialogHandle) : Function0<Unit> {
    override fun invoke() { dialogParams.dismissAllowingStateLoss() }
}
