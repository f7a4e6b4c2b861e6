/*
 * A () -> Unit callback whose invoke dismisses the receiver with dismissAllowingStateLoss,
 * whatever name or signature was passed in; a receiver that is not a DialogFragment throws
 * ClassCastException.
 */
package com.galdavex.android.ui.main.verify.identity

import androidx.fragment.app.DialogFragment
import kotlin.jvm.internal.FunctionReferenceImpl

internal class BackClickDismissFallbackReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Unit> {
    override fun invoke() {
        (this.receiver as DialogFragment).dismissAllowingStateLoss()
    }
}
