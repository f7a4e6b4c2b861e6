/*
 * Wraps a dialog as a no-argument function that dismisses it with state loss allowed.
 */
package com.galdavex.android.ui.main.settings.account

import com.galdavex.android.dialog.PawnsBottomSheetDialog

private class DismissBottomSheetAction(val dialog: PawnsBottomSheetDialog) : () -> Unit {
    override fun invoke() {
        dialog.dismissAllowingStateLoss()
    }
}
