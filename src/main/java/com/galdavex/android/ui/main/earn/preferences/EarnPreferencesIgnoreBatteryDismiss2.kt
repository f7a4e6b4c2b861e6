/*
 * Adapts a BaseDialogFragment into a no-argument callback that calls dismissAllowingStateLoss on
 * it whenever it is invoked.
 */
package com.galdavex.android.ui.main.earn.preferences

import com.galdavex.android.dialog.BaseDialogFragment

internal class EarnPreferencesIgnoreBatteryDismiss2(
    private val dialog: BaseDialogFragment,
) : () -> Unit {
    override fun invoke() {
        dialog.dismissAllowingStateLoss()
    }
}
