/*
 * For a lottery that has not been drawn, this shows only the user's current points balance, read
 * from state through PointsBalanceDisplay.
 */
package com.galdavex.android.ui.main.quests.lottery

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.galdavex.android.ui.main.quests.points.PointsBalanceDisplay
import com.microsoft.clarity.quests.QuestsUiState

internal class QuestsLotteryLayoutLotteryNotDrawnLayout(
    private val state: QuestsUiState,
) {
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        PointsBalanceDisplay(state.points.current)
    }
}
