/*
 * Wraps dismissAllowingStateLoss on a bound ModalDialog as a zero-argument function reference, so
 * the dialog can be dismissed later through a Function0 call.
 */
package com.galdavex.android.dialog.balance.payoutMethods.payout.payoneer

import com.galdavex.android.dialog.ModalDialog
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to [ModalDialog.dismissAllowingStateLoss] on the receiver dialog.
 */
private class ModalDialogDismissReference(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), kotlin.jvm.functions.Function0<Any?> {
    /**
     * Throws ClassCastException if the bound receiver is not a ModalDialog.
     */
    override fun invoke() {
        (receiver as ModalDialog).dismissAllowingStateLoss()
    }
}
