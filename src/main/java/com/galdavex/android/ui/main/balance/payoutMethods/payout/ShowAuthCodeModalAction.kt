/*
 * Callback that has the auth code dialog view model show its modal, passing along the String
 * handler onVerified.
 */
package com.galdavex.android.ui.main.balance.payoutMethods.payout

import com.galdavex.android.dialog.authcode.AuthCodeDialogViewModel

internal class ShowAuthCodeModalAction(private val viewModel: AuthCodeDialogViewModel) : Function1<(String) -> Unit, Unit> {
    override fun invoke(onVerified: (String) -> Unit) { viewModel.showAuthCodeModal(onVerified) }
}
