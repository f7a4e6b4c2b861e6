/*
 * Closes the receiving cancel-payout dialog, also through dismissAllowingStateLoss.
 */
package com.galdavex.android.ui.main.balance

import app.webview.BaseDialogFragment2

internal fun BaseDialogFragment2.dismissCancelPayoutDialog() {
    dismissAllowingStateLoss()
}
