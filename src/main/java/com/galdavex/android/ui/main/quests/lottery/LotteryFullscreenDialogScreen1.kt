/*
 * Re-enters LotteryFullscreenDialogScreen with the same dismiss, state, lottery, both click
 * callbacks and button captured at construction, plus the composer p1. The saved changed flags are
 * passed with bit 1 set, so 2 becomes l.o(3).
 */
package com.galdavex.android.ui.main.quests.lottery

import com.galdavex.android.dto.PawnsButtonSource
import com.galdavex.android.dto.quests.QuestsLottery
import com.microsoft.clarity.Pa.e
import com.microsoft.clarity.Z.g
import com.microsoft.clarity.Z.l
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

internal class LotteryFullscreenDialogScreen1(
    private val dismiss: Function0<Unit>,
    private val state: e,
    private val lottery: QuestsLottery,
    private val onLotteryBuyTicketsClick: Function2<QuestsLottery, Int, Unit>,
    private val onLotteryDetailsClick: Function1<QuestsLottery, Unit>,
    private val positiveButton: PawnsButtonSource,
    private val changed: Int,
) : Function2<g?, Int, Unit> {
    /**
     * Ignores p2, so every re-entry uses the flags captured at construction rather than new ones.
     */
    override fun invoke(p1: g?, p2: Int) = LotteryFullscreenDialogScreen(dismiss, state, lottery, onLotteryBuyTicketsClick, onLotteryDetailsClick, positiveButton, p1, l.o(this.changed or 1))
}
