/*
 * Calls navigateToRewards on the receiver, which must be a LuckyDrawViewModel; that call signals a
 * wins refresh and pops back to Rewards.
 */
package com.galdavex.android.ui.main.rewards.luckydraw

import kotlin.jvm.internal.FunctionReferenceImpl

internal class LuckyDrawBuyNavigateToRewards(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {
    override fun invoke() {
        (this.receiver as LuckyDrawViewModel).navigateToRewards()
        return Unit
    }
}
