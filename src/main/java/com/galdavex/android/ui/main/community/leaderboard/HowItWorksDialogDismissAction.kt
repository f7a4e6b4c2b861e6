/*
 * Turns a DialogHandle into a no-argument callback that closes it with dismissAllowingStateLoss.
 */
package com.galdavex.android.ui.main.community.leaderboard

import app.webview.DialogHandle

class HowItWorksDialogDismissAction(private val dialog: DialogHandle) : () -> Unit {
    override fun invoke() {
        dialog.dismissAllowingStateLoss()
    }
}
