/*
 * Returns a callback that dismisses the given dialog, allowing state loss.
 */
package com.galdavex.android.ui.main

import com.galdavex.android.dialog.BaseDialogFragment

internal fun ClaimReferralViewModel.dismissDialog(dialog: BaseDialogFragment): () -> Unit {
    return dialog::dismissAllowingStateLoss
}
