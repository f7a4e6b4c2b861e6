/*
 * Wraps an AccountDialog as a no-argument function that closes the dialog whenever it is invoked.
 */
package com.galdavex.android.ui.main.more.account.twofactor

import com.galdavex.android.dialog.AccountDialog

private class TwoFactorAuthComposableRef(private val receiver: AccountDialog) : () -> Unit {
    override fun invoke() {
        receiver.close()
    }

}
