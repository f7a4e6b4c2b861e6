package com.galdavex.android.ui.main.profile.settings.account

internal class OnBackClick(
    private val viewModel: AccountSettingsViewModel,
) : () -> Unit {

    /**
     * Leaves through the navigator; nothing is checked first.
     */
    override fun invoke() {
        viewModel.appNavigator.navigateBack()
    }

}
