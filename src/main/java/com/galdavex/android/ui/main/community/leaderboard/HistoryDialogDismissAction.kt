/*
 * Wraps a dialog in a no-argument callback that closes it with dismissAllowingStateLoss.
 */
package com.galdavex.android.ui.main.community.leaderboard

import app.webview.BaseDialogFragment2

class HistoryDialogDismissAction(
    private val dialog: BaseDialogFragment2
) : () -> Unit {

    override fun invoke() {
        dialog.dismissAllowingStateLoss()
    }

}
