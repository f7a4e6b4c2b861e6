package com.galdavex.android.ui.main.profile.settings.account

internal class OnVerifyEmailClick(
    private val viewModel: AccountSettingsViewModel,
) : () -> Unit {

    /**
     * Same entry the password and two-factor handlers fall back to.
     */
    override fun invoke() {
        viewModel.onVerifyEmailClick()
    }

}
