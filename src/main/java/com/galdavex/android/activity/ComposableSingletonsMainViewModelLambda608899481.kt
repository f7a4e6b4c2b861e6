/*
 * Wraps a bound function reference as a no-argument function that dismisses its receiver; a
 * receiver that isn't a BaseDialogFragment fails the cast with ClassCastException.
 */
package com.galdavex.android.activity

import com.galdavex.android.dialog.BaseDialogFragment
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ComposableSingletonsMainViewModelLambda608899481(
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
