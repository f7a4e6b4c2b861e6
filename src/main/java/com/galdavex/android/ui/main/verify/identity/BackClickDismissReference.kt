/*
 * Invoking this zero-argument callback casts the bound receiver to DialogFragment and calls
 * dismissAllowingStateLoss; the name, signature and flags given to the constructor do not change
 * that behaviour.
 */
package com.galdavex.android.ui.main.verify.identity

import androidx.fragment.app.DialogFragment
import kotlin.jvm.internal.FunctionReferenceImpl

internal class BackClickDismissReference(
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
