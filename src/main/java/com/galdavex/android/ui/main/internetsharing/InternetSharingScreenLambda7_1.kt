/*
 * A zero-argument function reference that calls onActionClick on the bound
 * InternetSharingViewModel. It then returns Unit, so callers always get a non-null result.
 */
package com.galdavex.android.ui.main.internetsharing

import kotlin.jvm.internal.FunctionReferenceImpl

internal class InternetSharingScreenLambda7_1(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {

    override fun invoke(): Any? {
        (receiver as InternetSharingViewModel).onActionClick()
        return Unit
    }
}
