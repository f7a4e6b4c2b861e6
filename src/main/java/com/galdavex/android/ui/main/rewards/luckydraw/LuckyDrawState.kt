/*
 * Immutable screen state: buy-loading flag, the draw, and entriesAdded, whose nonzero value shows
 * the bought-entries popup.
 */
package com.galdavex.android.ui.main.rewards.luckydraw

import com.galdavex.android.dto.luckyDraw.LuckyDraw

data class LuckyDrawState(
    val isLoadingBuy: Boolean,
    val luckyDraw: LuckyDraw,
    val entriesAdded: Int
) {
    override fun toString(): String =
        "State(isLoadingBuy=$isLoadingBuy, luckyDraw=$luckyDraw, entriesAdded=$entriesAdded)"
}
