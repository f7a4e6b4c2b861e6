/*
 * Wraps LotteryInProgressLayout in a callable class. Invoking it forwards the dismiss callback,
 * the state, the lottery and both click callbacks unchanged, in the order the constructor lists
 * them.
 */
package com.galdavex.android.ui.main.quests.lottery

import androidx.compose.runtime.Composable
import com.galdavex.android.dto.quests.QuestsLottery
import com.microsoft.clarity.quests.QuestsUiState

internal class QuestsLotteryLayoutLotteryInProgressLayout4(
    val dismiss: () -> Unit,
    val state: QuestsUiState,
    val lottery: QuestsLottery,
    val onLotteryBuyTicketsClick: (QuestsLottery, Int) -> Unit,
    val onLotteryDetailsClick: (QuestsLottery) -> Unit,
) {
    @Composable
    operator fun invoke() {
        LotteryInProgressLayout(dismiss, state, lottery, onLotteryBuyTicketsClick, onLotteryDetailsClick)
    }
}
