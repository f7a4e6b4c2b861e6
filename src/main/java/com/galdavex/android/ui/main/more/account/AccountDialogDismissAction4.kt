/*
 * Holds an AccountDialog and dismisses it each time this function is invoked.
 */
package com.galdavex.android.ui.main.more.account

import com.galdavex.android.dialog.AccountDialog

private class AccountDialogDismissAction4(private val receiver: AccountDialog) : () -> Unit {
    override fun invoke() = receiver.dismiss()
}
