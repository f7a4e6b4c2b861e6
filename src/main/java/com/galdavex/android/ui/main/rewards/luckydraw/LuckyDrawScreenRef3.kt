/*
 * No-argument callable that calls Navigator.goBack with the navigator of its LuckyDrawViewModel
 * receiver.
 */
package com.galdavex.android.ui.main.rewards.luckyDraw

import com.galdavex.android.navigator.Navigator
import kotlin.jvm.internal.FunctionReferenceImpl

private class LuckyDrawScreenRef3(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Unit {
    override fun invoke() {
        // A receiver of any other type fails the cast with ClassCastException.
        Navigator.goBack((this.receiver as LuckyDrawViewModel).navigator)
    }
}
