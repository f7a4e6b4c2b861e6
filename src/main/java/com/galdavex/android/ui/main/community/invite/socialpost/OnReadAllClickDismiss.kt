package com.galdavex.android.ui.main.community.invite.socialpost

import com.galdavex.android.dialog.DialogFactory

/**
 * Dismisses the "read all" dialog.
 */
internal fun DialogFactory.onReadAllClickDismiss() {
    // Dismisses even after state is saved; the dismissal may be lost.
    return dismissAllowingStateLoss()
}
