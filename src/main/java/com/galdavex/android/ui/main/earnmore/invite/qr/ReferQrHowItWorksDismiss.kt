/*
 * Callback that dismisses the bound ComposeDialog when invoked; the how-it-works dialog uses it.
 */
package com.galdavex.android.ui.main.earnmore.invite.qr

import com.galdavex.android.dialog.ComposeDialog

internal class ReferQrHowItWorksDismiss(
    private val dialog: ComposeDialog,
) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
    }
}
