/*
 * Details click handler that takes no arguments and forwards the lottery captured at construction
 * to onLotteryDetailsClick.
 */
package com.galdavex.android.ui.main.quests.lottery

import com.galdavex.android.dto.quests.QuestsLottery
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1

internal class LotteryInProgressLayoutDetails(
    private val onLotteryDetailsClick: Function1<QuestsLottery, Unit>,
    private val lottery: QuestsLottery,
) : Function0<Unit> {
    override fun invoke() = this.onLotteryDetailsClick.invoke(p1 = this.lottery)
}
