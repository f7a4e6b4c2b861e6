package com.galdavex.android.ui.main.verify.sms

import app.webview.ComposeDialogFragment

internal class DismissDialogAction(
    private val dialog: ComposeDialogFragment
) : @Suppress("ktlint:standard:function-naming") () -> Unit {

    override fun invoke() {
        // Allowing state loss lets dismissal go ahead even after the host has saved its state.
        dialog.dismissAllowingStateLoss()
    }
}
