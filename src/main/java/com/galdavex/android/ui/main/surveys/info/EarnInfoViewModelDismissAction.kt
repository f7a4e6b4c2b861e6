/*
 * Wraps a dialog so that invoking it as a function dismisses it.
 */
package com.galdavex.android.ui.main.surveys.info

import com.galdavex.android.dialog.ComposeDialog

internal class EarnInfoViewModelDismissAction(
    private val receiver: ComposeDialog
) : () -> Unit {
    override fun invoke() {
        this.receiver.dismiss()
    }
}
