/*
 * Callable bound to a LuckyDrawViewModel that opens the lucky draw buy screen through the view
 * model's navigator.
 */
package com.galdavex.android.ui.main.rewards.luckyDraw

import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.dto.Screen
import com.galdavex.android.dto.ScreenAnim
import kotlin.jvm.internal.FunctionReferenceImpl

private class LuckyDrawScreenRef5(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Unit {
    /**
     * Navigates to LuckyDrawBuy, tagged with the buy-modal analytics screen key and an upward
     * animation, and passes null as the second argument.
     */
    override fun invoke() {
        (this.receiver as LuckyDrawViewModel).navigator.navigate(
            Screen.LuckyDrawBuy(ConfluenceScreenKeys.ModalLuckyDrawBuy, ScreenAnim.UP),
            null,
        )
    }
}
