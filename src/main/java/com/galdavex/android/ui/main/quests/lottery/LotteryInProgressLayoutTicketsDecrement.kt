/*
 * Decrease handler that lowers the ticket count held in the shared z0 state by one and keeps it at
 * 1 or more.
 */
package com.galdavex.android.ui.main.quests.lottery

import com.microsoft.clarity.Z.T
import com.microsoft.clarity.Z.z0
import kotlin.jvm.functions.Function0

internal class LotteryInProgressLayoutTicketsDecrement(
    ticketsAmount: z0,
) : Function0<Unit> {
    private val ticketsAmount: T = ticketsAmount

    override fun invoke() {
        val amount = this.ticketsAmount as z0
        val decremented = amount.k() - 1
        // At 1 the result 0 is clamped back to 1, while 5 becomes 4.
        amount.l(if (decremented >= 1) decremented else 1)
    }
}
