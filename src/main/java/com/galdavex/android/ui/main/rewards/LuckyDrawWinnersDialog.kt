package com.galdavex.android.ui.main.rewards

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import com.galdavex.android.activity.MainActionFunction
import com.galdavex.android.dto.luckyDraw.LuckyDraw
import app.webview.DialogHandle
import luckydraw.LuckyDrawResult
import kotlin.coroutines.Continuation

/**
 * Dialog content with the result of a lucky draw.
 */
internal class LuckyDrawWinnersDialog(
    private val luckyDraw: LuckyDraw,
    private val onDismiss: Continuation<Unit>,
    private val viewModel: RewardsViewModel
) {
    @Composable
    operator fun invoke(dialog: DialogHandle) {
        // The close action is rebuilt whenever the dialog handle or the dismiss continuation
        // changes: it dismisses the dialog and resumes the continuation.
        @Suppress("UNCHECKED_CAST")
        val onClose = remember(dialog, onDismiss) { MainActionFunction(1, dialog, onDismiss) } as () -> Unit
        val onOpenWins = remember(dialog, viewModel) { OpenWinsTabAction(viewModel, dialog) }
        LuckyDrawResult(luckyDraw, onClose, onOpenWins)
        // Keyed on Unit, the effect starts once when the dialog enters composition. A later
        // view model change does not relaunch it.
        LaunchedEffect(Unit) { viewModel.onLuckyDrawWinnersShown() }
    }
}
