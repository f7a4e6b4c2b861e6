/*
 * Wraps a function reference so that invoking it calls dismissAllowingStateLoss on the receiver
 * cast to BaseDialogFragment; a receiver of any other type throws ClassCastException.
 */
package com.galdavex.android.events

import com.galdavex.android.dialog.BaseDialogFragment
import kotlin.jvm.internal.FunctionReferenceImpl

internal class `ComposableSingletons$EventsViewModelKt$lambda$1513750659$1$1$1`(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Any?> {

    override fun invoke() {
        (receiver as BaseDialogFragment).dismissAllowingStateLoss()
    }
}
