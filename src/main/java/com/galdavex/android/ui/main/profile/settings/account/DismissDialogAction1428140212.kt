/*
 * A callable that dismisses the wrapped dialog through dismissAllowingStateLoss when invoked.
 */
package com.galdavex.android.ui.main.profile.settings.account

import dialog.BaseDialogFragment

internal class DismissDialogAction1428140212(private val dialog: BaseDialogFragment) : () -> Unit {
    override fun invoke() {
        dialog.dismissAllowingStateLoss()
    }
}
