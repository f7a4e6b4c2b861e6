/*
 * Acts as a no-argument function built from a bound function reference; each call casts the
 * receiver to BaseDialogFragment and dismisses it, allowing state loss.
 */
package com.galdavex.android.activity

import com.galdavex.android.dialog.BaseDialogFragment
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ComposableSingletonsMainViewModelLambda1242498514(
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
