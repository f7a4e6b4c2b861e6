/*
 * Callable bound to a RewardsViewModel receiver that reloads rewards when invoked.
 */
package com.galdavex.android.ui.main.rewards.luckyDraw

import com.galdavex.android.ui.main.rewards.RewardsViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

private class LuckyDrawScreenRef4(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Unit {
    /**
     * Here the receiver is the rewards view model, so binding a LuckyDrawViewModel would fail the
     * cast.
     */
    override fun invoke() {
        (this.receiver as RewardsViewModel).refreshRewards()
    }
}
