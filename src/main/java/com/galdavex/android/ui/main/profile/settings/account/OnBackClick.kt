/*
 * A callable that goes back from account settings through the view model's navigator.
 */
package com.galdavex.android.ui.main.profile.settings.account

import com.galdavex.android.navigator.AppNavigator

internal class OnBackClick(
    private val viewModel: AccountSettingsViewModel,
) : () -> Unit {

    override fun invoke() {
        AppNavigator.navigateBack(viewModel.appNavigator)
    }

}
