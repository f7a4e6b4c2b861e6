/*
 * Wraps a dismiss call as a zero-argument function object: invoking it casts the stored receiver
 * to BaseDialogFragment and dismisses that dialog, allowing state loss.
 */
package com.galdavex.android.ui.main.earn.promo

import com.galdavex.android.dialog.BaseDialogFragment
import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("FunctionName")
private class DismissDialogReference(
    arity: Int,
    receiver: Any?,
    ownerClass: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, ownerClass, name, signature, flags), Function0<Unit> {
    override fun invoke() {
        (receiver as BaseDialogFragment).dismissAllowingStateLoss()
    }
}
