package com.galdavex.android.ui.main.profile.settings.account

import com.galdavex.android.analytics.ConfluenceScreenKeys
import dialog.BaseDialogFragment

/**
 * This never deletes the account itself. It only opens a confirmation dialog showing
 * DeleteAccountDialog, bound to the same view model.
 */
internal class OnDeleteAccountClick(
    private val viewModel: AccountSettingsViewModel,
) : () -> Unit {

    override fun invoke() {
        showConfirmDeleteDialog()
    }

    private fun showConfirmDeleteDialog() {
        val fragment = BaseDialogFragment.create(
            screenKey = ConfluenceScreenKeys.ModalDeleteAccount,
            content = {
                DeleteAccountDialog(viewModel = viewModel)
            },
        )
        viewModel.dialogManager.showDialog(
            dialog = fragment,
        )
    }

}
