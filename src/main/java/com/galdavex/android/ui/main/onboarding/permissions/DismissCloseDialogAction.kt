/*
 * No-argument callback that dismisses its dialog through dismissAllowingStateLoss when invoked.
 */
package com.galdavex.android.ui.main.onboarding.permissions

import com.galdavex.android.dialog.ModalDialog

private class DismissCloseDialogAction(
    private val dialog: ModalDialog
) : () -> Unit {
    override fun invoke() {
        dialog.dismissAllowingStateLoss()
    }
}
