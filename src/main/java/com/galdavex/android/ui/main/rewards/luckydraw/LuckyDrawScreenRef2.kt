/*
 * Callable bound to a LuckyDrawViewModel that resets the bought entry count to zero.
 */
package com.galdavex.android.ui.main.rewards.luckyDraw

import kotlin.jvm.internal.FunctionReferenceImpl

private class LuckyDrawScreenRef2(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Unit {
    override fun invoke() {
        val viewModel = this.receiver as LuckyDrawViewModel
        // Copying the current state leaves every other field as it is, so only boughtEntries
        // changes.
        viewModel.setState(viewModel.state.value.copy(boughtEntries = 0))
    }
}
