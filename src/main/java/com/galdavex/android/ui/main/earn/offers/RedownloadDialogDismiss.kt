/*
 * Turns a BaseDialogFragment into a no-argument callback that calls dismissAllowingStateLoss on it
 * each time it runs.
 */
package com.galdavex.android.ui.main.earn.offers

import com.galdavex.android.dialog.BaseDialogFragment

internal class RedownloadDialogDismiss(
    private val receiver: BaseDialogFragment,
) : () -> Unit {
    override fun invoke() {
        receiver.dismissAllowingStateLoss()
    }
}
