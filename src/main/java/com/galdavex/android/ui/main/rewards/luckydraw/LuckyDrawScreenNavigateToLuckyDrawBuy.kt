/*
 * Opens the lucky draw buy screen through the navigator of the receiver, which must be a
 * LuckyDrawViewModel. The screen carries the ModalLuckyDrawBuy screen key and the UP animation,
 * and no pop options are given.
 */
package com.galdavex.android.ui.main.rewards.luckydraw

import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.dto.Screen
import com.galdavex.android.dto.ScreenAnim
import kotlin.jvm.internal.FunctionReferenceImpl

internal class LuckyDrawScreenNavigateToLuckyDrawBuy(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {
    override fun invoke() {
        (this.receiver as LuckyDrawViewModel).appNavigator.navigateWithPopOptions(Screen.LuckyDrawBuy(ConfluenceScreenKeys.ModalLuckyDrawBuy, ScreenAnim.UP), null)
        return Unit
    }
}
