/*
 * Opens the gems screen through the receiver's navigator. Unlike the other actions here, it needs
 * a RewardsViewModel receiver, not a LuckyDrawViewModel, or the cast throws.
 */
package com.galdavex.android.ui.main.rewards.luckydraw

import com.galdavex.android.dto.Screen
import com.galdavex.android.ui.main.rewards.RewardsViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

internal class LuckyDrawScreenNavigateToGems(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Unit {
    override fun invoke() {
        (this.receiver as RewardsViewModel).appNavigator.navigate(Screen.Gems(), null)
        return Unit
    }
}
