/*
 * Adapts an AccountDialog to a no-argument function that dismisses that dialog when called.
 */
package com.galdavex.android.ui.main.more.account.password

import com.galdavex.android.dialog.AccountDialog

class AccountDialogDismissReference(
    private val receiver: AccountDialog,
) : () -> Unit {
    override fun invoke(): Unit = receiver.dismiss()
}
