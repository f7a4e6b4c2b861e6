package com.galdavex.android.ui.main.community.invite.socialpost

import com.galdavex.android.dialog.DialogFactory

/**
 * Dismisses the "how it works" dialog.
 */
internal fun DialogFactory.onHowItWorksClickDismiss() {
    // Dismisses even after state is saved; the dismissal may be lost.
    return dismissAllowingStateLoss()
}
