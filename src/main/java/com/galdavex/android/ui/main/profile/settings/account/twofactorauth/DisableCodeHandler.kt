/*
 * Passes a verified code to the view model's disable flow; on retry it reopens the auth-code
 * dialog with a fresh handler, so a user can retry any number of times.
 */
package com.galdavex.android.ui.main.profile.settings.account.twofactorauth

import com.galdavex.android.dialog.authcode.AuthCodeDialogViewModel as AuthCodeViewModel

internal class DisableCodeHandler(
    val authCodeViewModel: AuthCodeViewModel,
    val viewModel: EditTwoFactorAuthViewModel
) : (String) -> Unit {
    override fun invoke(verificationCode: String) {
        viewModel.onDisableClick(
            verificationCode = verificationCode,
            onRetryClick = {
                authCodeViewModel.showAuthCodeDialog(
                    onCodeVerified = DisableCodeHandler(authCodeViewModel, viewModel)
                )
            }
        )
    }
}
