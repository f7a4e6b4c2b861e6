/*
 * Gives DialogFactory a language-dialog close action that simply delegates to
 * dismissAllowingStateLoss.
 */
package com.galdavex.android.ui.main.community.invite.socialpost

import com.galdavex.android.dialog.DialogFactory

/**
 * Dismisses the language dialog.
 */
internal fun DialogFactory.onLanguageClickDismiss() {
    return dismissAllowingStateLoss()
}
