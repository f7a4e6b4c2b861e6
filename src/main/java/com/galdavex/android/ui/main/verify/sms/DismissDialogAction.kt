/*
 * A no-argument callback that dismisses the wrapped dialog with state loss allowed, so it does not
 * throw after the state has been saved.
 */
package com.galdavex.android.ui.main.verify.sms

import app.webview.BaseDialogFragment2

internal class DismissDialogAction(
    private val dialog: BaseDialogFragment2
) : @Suppress("ktlint:standard:function-naming") () -> Unit {

    override fun invoke() {
        dialog.dismissAllowingStateLoss()
    }
}
