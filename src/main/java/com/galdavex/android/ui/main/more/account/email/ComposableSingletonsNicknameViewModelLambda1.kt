/*
 * Wraps a dialog as a no-argument function that dismisses that dialog when invoked.
 */
package com.galdavex.android.ui.main.more.account.email

import com.galdavex.android.dialog.ComposeDialog

internal class ComposableSingletonsNicknameViewModelLambda1(
    private val dialog: ComposeDialog,
) : () -> Unit {
    override operator fun invoke() {
        dialog.dismiss()
    }
}
