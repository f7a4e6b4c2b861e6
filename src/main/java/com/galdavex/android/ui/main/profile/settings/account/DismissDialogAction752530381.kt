/*
 * A callable that dismisses the wrapped dialog through dismissAllowingStateLoss when invoked.
 */
package com.galdavex.android.ui.main.profile.settings.account

import dialog.BaseDialogFragment

internal class DismissDialogAction752530381(private val dialog: BaseDialogFragment) : () -> Unit {
    override fun invoke() {
        dialog.dismissAllowingStateLoss()
    }
}
