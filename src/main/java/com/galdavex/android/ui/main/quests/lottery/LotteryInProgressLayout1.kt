/*
 * Buy-tickets click handler that passes the captured lottery and the current ticket count, read
 * through k() on the shared z0 state, to onLotteryBuyTicketsClick.
 */
package com.galdavex.android.ui.main.quests.lottery

import com.galdavex.android.dto.quests.QuestsLottery
import com.microsoft.clarity.Z.T
import com.microsoft.clarity.Z.z0
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2

internal class LotteryInProgressLayout1(
    private val onLotteryBuyTicketsClick: Function2<QuestsLottery, Int, Unit>,
    private val lottery: QuestsLottery,
    ticketsAmount: z0,
) : Function0<Unit> {
    /**
     * Only a z0 is ever stored here, so the cast back to z0 in invoke holds.
     */
    private val ticketsAmount: T = ticketsAmount

    override fun invoke() = onLotteryBuyTicketsClick.invoke(p1 = this.lottery, p2 = (this.ticketsAmount as z0).k())
}
