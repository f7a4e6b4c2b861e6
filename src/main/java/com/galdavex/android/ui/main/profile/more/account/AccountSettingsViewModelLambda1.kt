/*
 * Wraps a bound dismiss call on a ComposeDialog as a no-argument function, so it can be passed as
 * a callback.
 */
package com.galdavex.android.ui.main.profile.more.account

import com.galdavex.android.dialog.ComposeDialog
import kotlin.jvm.internal.FunctionReferenceImpl

private class AccountSettingsViewModelLambda1(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {
    override fun invoke(): Any? {
        (this.receiver as ComposeDialog).dismiss()
        return Unit
    }
}
