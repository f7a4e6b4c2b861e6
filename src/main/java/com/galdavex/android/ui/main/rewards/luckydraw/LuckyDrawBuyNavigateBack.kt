/*
 * Back action for the buy screen: invoke casts the receiver to LuckyDrawViewModel and pops back
 * through its navigator, so any other receiver throws ClassCastException.
 */
package com.galdavex.android.ui.main.rewards.luckydraw

import com.galdavex.android.navigator.AppNavigator
import kotlin.jvm.internal.FunctionReferenceImpl

internal class LuckyDrawBuyNavigateBack(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {
    override fun invoke() {
        AppNavigator.navigateBack((this.receiver as LuckyDrawViewModel).appNavigator)
        return Unit
    }
}
