/*
 * invoke leaves isLoadingBuy as it is and only resets entriesAdded to zero, through setState on a
 * copy. The receiver must be a LuckyDrawViewModel.
 */
package com.galdavex.android.ui.main.rewards.luckydraw

import kotlin.jvm.internal.FunctionReferenceImpl

internal class LuckyDrawScreenSetLoadingBuy(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {
    override fun invoke() {
        val vm = this.receiver as LuckyDrawViewModel
        // Clears the number of entries shown as just added
        vm.setState(vm.state.value.copy(entriesAdded = 0))
        return Unit
    }
}
