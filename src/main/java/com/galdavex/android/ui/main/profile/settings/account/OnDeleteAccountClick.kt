/*
 * Asks for confirmation before deleting the account. Invoking it builds a dialog fragment keyed as
 * the delete-account modal and hands it to the view model's dialog manager.
 */
package com.galdavex.android.ui.main.profile.settings.account

import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.dialog.BaseDialogFragment

internal class OnDeleteAccountClick(
    private val viewModel: AccountSettingsViewModel,
) : () -> Unit {

    override fun invoke() {
        showConfirmDeleteDialog()
    }

    private fun showConfirmDeleteDialog() {
        // AccountDialogRenderer fills the dialog with variant 0, while OnLogoutClick passes 1 to
        // the same renderer.
        val fragment = BaseDialogFragment.create(
            ConfluenceScreenKeys.ModalDeleteAccount,
        ) { dialog ->
                AccountDialogRenderer(viewModel = viewModel, 0)(dialog)
        }
        viewModel.dialogManager.showDialog(
            dialog = fragment,
        )
    }

}
