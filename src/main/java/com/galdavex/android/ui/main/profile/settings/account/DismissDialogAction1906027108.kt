/*
 * A callable that dismisses the wrapped dialog through dismissAllowingStateLoss when invoked.
 */
package com.galdavex.android.ui.main.profile.settings.account

import dialog.BaseDialogFragment

internal class DismissDialogAction1906027108(private val dialog: BaseDialogFragment) : () -> Unit {
    override fun invoke() {
        dialog.dismissAllowingStateLoss()
    }
}
