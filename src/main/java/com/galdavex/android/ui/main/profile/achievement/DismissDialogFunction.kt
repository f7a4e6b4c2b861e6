/*
 * Function value that dismisses the given dialog handle when invoked.
 */
package com.galdavex.android.ui.main.profile.achievement

import app.webview.DialogHandle

internal class DismissDialogFunction(
    private val receiver: DialogHandle,
) : () -> Unit {
    override fun invoke() = receiver.dismiss()
}
