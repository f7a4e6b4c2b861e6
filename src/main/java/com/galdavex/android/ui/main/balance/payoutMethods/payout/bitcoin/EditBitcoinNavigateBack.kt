/*
 * No-argument function-reference object that goes back through the appNavigator of its bound
 * EditBitcoinViewModel; any other receiver type makes the cast throw.
 */
package com.galdavex.android.ui.main.balance.payoutMethods.payout.bitcoin

import com.galdavex.android.navigator.AppNavigator
import kotlin.jvm.internal.FunctionReferenceImpl

internal class EditBitcoinNavigateBack(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Any?> {
    override fun invoke() {
        AppNavigator.navigateBack(appNavigator = (receiver as EditBitcoinViewModel).appNavigator)
    }
}
