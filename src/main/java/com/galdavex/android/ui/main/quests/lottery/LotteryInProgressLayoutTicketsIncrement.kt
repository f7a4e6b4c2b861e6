/*
 * Increase handler that raises the ticket count held in the shared z0 state by one and caps it at
 * 99.
 */
package com.galdavex.android.ui.main.quests.lottery

import com.microsoft.clarity.Z.T
import com.microsoft.clarity.Z.z0
import kotlin.jvm.functions.Function0

internal class LotteryInProgressLayoutTicketsIncrement(
    ticketsAmount: z0,
) : Function0<Unit> {
    private val ticketsAmount: T = ticketsAmount

    override fun invoke() {
        val amount = this.ticketsAmount as z0
        val incremented = amount.k() + 1
        // At 99 the result 100 is clamped back to 99, while 42 becomes 43.
        amount.l(if (incremented > 99) 99 else incremented)
    }
}
