/*
 * Callback that has the auth code dialog view model show its verify modal, passing along the
 * String handler onSubmit.
 */
package com.galdavex.android.ui.main.balance.payoutMethods.payout

import com.galdavex.android.dialog.authcode.AuthCodeDialogViewModel

internal class ShowVerifyModalAction(private val viewModel: AuthCodeDialogViewModel) : Function1<(String) -> Unit, Unit> {
    override fun invoke(onSubmit: (String) -> Unit) { viewModel.showVerifyModal(onSubmit) }
}
