/*
 * Asks for confirmation before logging out. Invoking it builds a dialog fragment keyed as the
 * logout modal and hands it to the view model's dialog manager.
 */
package com.galdavex.android.ui.main.profile.settings.account

import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.dialog.BaseDialogFragment

internal class OnLogoutClick(
    private val viewModel: AccountSettingsViewModel,
) : () -> Unit {

    override fun invoke() {
        showConfirmLogoutDialog()
    }

    private fun showConfirmLogoutDialog() {
        // AccountDialogRenderer fills the dialog with variant 1, while OnDeleteAccountClick passes
        // 0.
        val fragment = BaseDialogFragment.create(
            ConfluenceScreenKeys.ModalLogout,
        ) { dialog ->
                AccountDialogRenderer(viewModel = viewModel, 1)(dialog)
        }
        viewModel.dialogManager.showDialog(
            dialog = fragment,
        )
    }

}
