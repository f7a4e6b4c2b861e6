/*
 * No-argument callable bound to a LuckyDrawViewModel receiver that refreshes it when invoked.
 */
package com.galdavex.android.ui.main.rewards.luckyDraw

import kotlin.jvm.internal.FunctionReferenceImpl

private class LuckyDrawBuyScreenRef1(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Unit {
    /**
     * If the bound receiver is any other type, the cast throws ClassCastException.
     */
    override fun invoke() {
        (this.receiver as LuckyDrawViewModel).refresh()
    }
}
