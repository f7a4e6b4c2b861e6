/*
 * Turns a ComposeDialog into a plain callback that dismisses it when invoked.
 */
package com.galdavex.android.ui.main.earnmore.invite.video

import com.galdavex.android.dialog.ComposeDialog

internal class HowItWorksDismissAction(private val dialog: ComposeDialog) :
    () -> Unit {
    override fun invoke() {
        dialog.dismiss()
    }
}
