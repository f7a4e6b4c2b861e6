/*
 * Wraps a dialog as a no-argument callback that dismisses it, allowing state loss.
 */
package com.galdavex.android.ui.main.offers

import com.galdavex.android.dialog.BaseDialogFragment

internal class OffersGatedDialogDismiss(private val dialog: BaseDialogFragment) : (() -> Unit) {
    override fun invoke() {
        dialog.dismissAllowingStateLoss()
    }
}
