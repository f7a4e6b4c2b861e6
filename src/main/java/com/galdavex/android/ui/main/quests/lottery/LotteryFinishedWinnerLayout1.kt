/*
 * Re-enters LotteryFinishedWinnerLayout with the captured dismiss, state, lottery and button and
 * the composer p1. The stored changed value is passed with its lowest bit forced on: 4 becomes
 * l.o(5). p2 is ignored.
 */
package com.galdavex.android.ui.main.quests.lottery

import com.galdavex.android.dto.PawnsButtonSource
import com.galdavex.android.dto.quests.QuestsLottery
import com.microsoft.clarity.Pa.e
import com.microsoft.clarity.Z.g
import com.microsoft.clarity.Z.l
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2

internal class LotteryFinishedWinnerLayout1(
    private val dismiss: Function0<Unit>,
    private val state: e,
    private val lottery: QuestsLottery,
    private val positiveButton: PawnsButtonSource,
    private val changed: Int,
) : Function2<g?, Int, Unit> {
    /**
     * The incoming p2 is ignored in favour of the saved changed value.
     */
    override fun invoke(p1: g?, p2: Int) = LotteryFinishedWinnerLayout(dismiss, state, lottery, positiveButton, p1, l.o(this.changed or 1))
}
