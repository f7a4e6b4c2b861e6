/*
 * Turns a dialog into a no-argument callback that dismisses that dialog when invoked.
 */
package com.galdavex.android.ui.main.profile.more.payouts.payoutMethods.payout

import com.galdavex.android.dialog.ComposeDialog

internal class DismissDialogAction(private val dialog: ComposeDialog) : () -> Unit {
    override fun invoke() = dialog.dismiss()
}
