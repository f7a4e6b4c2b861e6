/*
 * Dismisses the given dialog through its dismissAllowingStateLoss method; the action keeps no
 * state.
 */
package com.galdavex.android.dialog.spinthewheel

import com.galdavex.android.dialog.BaseDialogFragment

internal class DismissDialogAction {

    operator fun invoke(dialog: BaseDialogFragment) {
        dialog.dismissAllowingStateLoss()
    }

}
