/*
 * No-argument function-reference object that closes its bound BaseDialogFragment with
 * dismissAllowingStateLoss, so the dismiss is allowed even after the host's state has been saved.
 */
package com.galdavex.android.ui.main.balance.payoutMethods.payout.bitcoin

import dialog.BaseDialogFragment
import kotlin.jvm.internal.FunctionReferenceImpl

internal class EditBitcoinDismissAction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Unit> {
    override fun invoke() {
        (receiver as BaseDialogFragment).dismissAllowingStateLoss()
    }
}
