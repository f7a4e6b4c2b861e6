package com.galdavex.android.ui.main.quests

import com.galdavex.android.dto.quests.QuestsLottery

/**
 * Callback that forwards a clicked lottery to the view model's onLotteryClick, adding no checks or
 * state of its own.
 */
internal class LotteryClickReference(private val receiver: QuestsViewModel) : (QuestsLottery) -> Unit {
    override fun invoke(lottery: QuestsLottery) {
        receiver.onLotteryClick(lottery)
    }

    // Equal when bound to the same receiver, as a function reference is.
    public override fun hashCode(): Int = receiver.hashCode()
    public override fun equals(other: Any?): Boolean = other is LotteryClickReference && other.receiver == receiver
}
