/*
 * Passes each entered auth code to the view model's onSavePasswordClick.
 */
package com.galdavex.android.ui.main.profile.settings.account.password

internal class SwitchingCallback(
    val viewModel: PasswordChangeViewModel
) : (String) -> Unit {
    override fun invoke(authCode: String) {
        viewModel.onSavePasswordClick(authCode)
    }
}
