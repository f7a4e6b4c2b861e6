/*
 * Closes the given modal dialog even if its host's state is already saved.
 */
package com.galdavex.android.dialog.balance.payoutMethods.payout.bitcoin

import com.galdavex.android.dialog.ModalDialog

internal fun dismissModalDialog(modalDialog: ModalDialog) {
    modalDialog.dismissAllowingStateLoss()
}
