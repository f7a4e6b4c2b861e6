/*
 * Wraps a dialog fragment as a no-argument function that dismisses it, allowing state loss.
 */
package com.galdavex.android.ui.welcome

import com.galdavex.android.dialog.BaseDialogFragment

internal class DismissDialogAction(
    private val baseDialogFragment: BaseDialogFragment,
) : () -> Unit {
    override fun invoke() {
        baseDialogFragment.dismissAllowingStateLoss()
    }
}
