/*
 * A zero-argument function reference bound to an InternetSharingViewModel. It navigates back
 * through that view model's navigator. Any other receiver type makes the cast throw.
 */
package com.galdavex.android.ui.main.internetsharing

import com.galdavex.android.navigator.Navigator
import kotlin.jvm.internal.FunctionReferenceImpl

internal class InternetSharingScreenLambda2_1(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {

    override fun invoke(): Any? {
        Navigator.navigateBack((receiver as InternetSharingViewModel).navigator)
        return Unit
    }
}
