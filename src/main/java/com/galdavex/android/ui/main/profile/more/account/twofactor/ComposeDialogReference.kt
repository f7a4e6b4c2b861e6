/*
 * Wraps a ComposeDialog as a no-argument function whose invocation dismisses that dialog.
 */
package com.galdavex.android.ui.main.profile.more.account.twofactor

import com.galdavex.android.dialog.ComposeDialog

private class ComposeDialogReference(private val receiver: ComposeDialog): () -> Unit {
    override fun invoke() {
        receiver.dismiss()
    }
}
