/*
 * Turns a bound function reference into a Function0 whose call dismisses the receiver as a
 * BaseDialogFragment, even if the dialog's state has already been saved.
 */
package com.galdavex.android.activity

import com.galdavex.android.dialog.BaseDialogFragment
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ComposableSingletonsMainViewModelLambda583733389(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), Function0<Any?> {

    override fun invoke() {
        (receiver as BaseDialogFragment).dismissAllowingStateLoss()
    }
}
