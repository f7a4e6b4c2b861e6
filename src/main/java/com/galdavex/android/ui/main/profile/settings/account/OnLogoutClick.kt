package com.galdavex.android.ui.main.profile.settings.account

import com.galdavex.android.analytics.ConfluenceScreenKeys
import dialog.BaseDialogFragment

internal class OnLogoutClick(
    private val viewModel: AccountSettingsViewModel,
) : () -> Unit {

    override fun invoke() {
        showConfirmLogoutDialog()
    }

    /**
     * Logout is not done here. This only opens a confirmation dialog hosting LogoutDialog with
     * this view model.
     */
    private fun showConfirmLogoutDialog() {
        val fragment = BaseDialogFragment.create(
            screenKey = ConfluenceScreenKeys.ModalLogout,
            content = {
                LogoutDialog(viewModel = viewModel)
            },
        )
        viewModel.dialogManager.showDialog(
            dialog = fragment,
        )
    }

}
