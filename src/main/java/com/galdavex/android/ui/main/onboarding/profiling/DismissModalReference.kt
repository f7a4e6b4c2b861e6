/*
 * Wraps a modal dialog as a no-argument function that dismisses it, allowing state loss.
 */
package com.galdavex.android.ui.main.onboarding.profiling

import com.galdavex.android.dialog.ModalDialog

internal class DismissModalReference(
    private val modal: ModalDialog
) : () -> Unit {
    override fun invoke() {
        modal.dismissAllowingStateLoss()
    }
}
