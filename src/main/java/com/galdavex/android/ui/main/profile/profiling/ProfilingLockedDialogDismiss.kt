/*
 * Dismisses the given dialog with dismissAllowingStateLoss, so dismissal also works after state
 * has been saved.
 */
package com.galdavex.android.ui.main.profile.profiling

import dialog.BaseDialogFragment

class ProfilingLockedDialogDismiss(
    private val dialog: BaseDialogFragment
): () -> Unit {

    override fun invoke() {
        dialog.dismissAllowingStateLoss()
    }
}
