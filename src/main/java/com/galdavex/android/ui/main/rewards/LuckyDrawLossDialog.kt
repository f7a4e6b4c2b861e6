/*
 * Renders a dialog body chosen by kind: the lucky draw popup for kind 0, otherwise a gems badge
 * read from the rewards state.
 */
package com.galdavex.android.ui.main.rewards

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.galdavex.android.dto.luckyDraw.LuckyDraw
import com.galdavex.android.widget.QuestGemsBadge
import app.webview.DialogHandle
import com.galdavex.android.ui.main.rewards.luckydraw.LuckyDrawPopup

/**
 * Содержимое диалога проигрыша в розыгрыше (kind 0) и бейдж гемов из состояния наград (остальные).
 */
class LuckyDrawLossDialog(
    private val payload: Any,
    private val kind: Int,
) {
    @Composable
    operator fun invoke(it: Any) {
        when (kind) {
            // Kind 0 needs payload to be a LuckyDraw and the argument to be a DialogHandle, whose
            // dismissAllowingStateLoss becomes the popup's close action.
            0 -> LuckyDrawPopup(
                payload as LuckyDraw,
                (it as DialogHandle)::dismissAllowingStateLoss,
            )
            else -> QuestGemsBadge.gemsReward(
                gemsAmount = (payload as State<RewardsState>).value.gems.current,
            )
        }
    }
}
