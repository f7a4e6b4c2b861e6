/*
 * Fills one lazy-list item with four lottery placeholders, stacked in call order.
 */
package com.galdavex.android.ui.main.quests.lottery

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal object QuestsLotteryLayoutLambda1 {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // repeat emits the same placeholder four times, with no keys between them.
        repeat(4) {
            LotteryComposables.LotteryItemPlaceholder()
        }
    }
}
