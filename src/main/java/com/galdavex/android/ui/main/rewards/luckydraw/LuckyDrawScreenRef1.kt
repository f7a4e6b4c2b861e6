/*
 * No-argument callable that triggers refresh on the LuckyDrawViewModel it is bound to.
 */
package com.galdavex.android.ui.main.rewards.luckyDraw

import kotlin.jvm.internal.FunctionReferenceImpl

private class LuckyDrawScreenRef1(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Unit {
    /**
     * The receiver must be a LuckyDrawViewModel, otherwise the cast throws ClassCastException.
     */
    override fun invoke() {
        (this.receiver as LuckyDrawViewModel).refresh()
    }
}
