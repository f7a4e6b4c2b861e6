/*
 * Wraps a dialog in a no-argument function object, so calling it closes that dialog.
 */
package com.galdavex.android.ui.main.profile.more.account.password

import com.galdavex.android.dialog.ComposeDialog

internal class EditPasswordCloseDialogAction(
    private val dialog: ComposeDialog
) : () -> Unit {
    override fun invoke() {
        dialog.close()
    }
}
