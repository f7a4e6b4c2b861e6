/*
 * Dialog dismiss callback that closes the dialog even after state is saved.
 */
package com.galdavex.android.ui.main.profile.settings.account

import dialogs.BaseDialogFragment

private class VerifyEmailDismissAction(private val dialog: BaseDialogFragment) : () -> Unit {
    override fun invoke() { dialog.dismissAllowingStateLoss() }
}
