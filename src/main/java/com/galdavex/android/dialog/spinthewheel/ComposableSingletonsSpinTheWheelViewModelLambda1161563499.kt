/*
 * Wraps a bound function reference as a no-argument function for the wheel dialog; invoking it
 * casts the receiver to BaseDialogFragment and dismisses it, allowing state loss.
 */
package com.galdavex.android.dialog.spinthewheel

import com.galdavex.android.dialog.BaseDialogFragment
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ComposableSingletonsSpinTheWheelViewModelLambda1161563499(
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
