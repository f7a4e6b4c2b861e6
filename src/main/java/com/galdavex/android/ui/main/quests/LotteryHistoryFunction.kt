/*
 * Packages a QuestsViewModel as a no-argument callback that calls onLotteryHistoryClick on that
 * view model.
 */
package com.galdavex.android.ui.main.quests

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class LotteryHistoryFunction(
    receiver: QuestsViewModel,
) : FunctionReferenceImpl(
    0,
    receiver,
    QuestsViewModel::class.java,
    "onLotteryHistoryClick",
    "onLotteryHistoryClick()V",
    0,
), Function0<Unit> {
    /**
     * The constructor's arity of 0 matches this invoke, which takes no parameters.
     */
    override fun invoke() {
        val receiver = this.receiver as QuestsViewModel
        receiver.onLotteryHistoryClick()
    }
}
