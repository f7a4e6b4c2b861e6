/*
 * Packages a QuestsViewModel as a (QuestsLottery) -> Unit callback that passes its argument
 * unchanged to onLotteryClick.
 */
package com.galdavex.android.ui.main.quests

import com.galdavex.android.dto.quests.QuestsLottery
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity 1 matches the single QuestsLottery parameter of Function1.
 */
internal class LotteryClickFunction(
    receiver: QuestsViewModel,
) : FunctionReferenceImpl(
    1,
    receiver,
    QuestsViewModel::class.java,
    "onLotteryClick",
    "onLotteryClick(Lcom/galdavex/android/dto/quests/QuestsLottery;)V",
    0,
), Function1<QuestsLottery, Unit> {
    override fun invoke(p1: QuestsLottery) {
        // Casts the receiver back to the view model type that was given to the constructor.
        val receiver = this.receiver as QuestsViewModel
        receiver.onLotteryClick(p1)
    }
}
