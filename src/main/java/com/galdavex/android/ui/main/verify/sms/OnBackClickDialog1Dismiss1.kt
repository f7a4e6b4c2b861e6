/*
 * Wraps a dialog as a no-argument callback that calls dismissAllowingStateLoss on it when invoked.
 */
package com.galdavex.android.ui.main.verify.sms

import com.galdavex.android.dialog.BaseDialogFragment

internal class OnBackClickDialog1Dismiss1(private val receiver: BaseDialogFragment): Function0<Unit> {
    override fun invoke() {
        receiver.dismissAllowingStateLoss()
    }
}
