package com.galdavex.android.ui.main.rewards

import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import com.galdavex.android.activity.MainActionFunction
import com.galdavex.android.dto.luckyDraw.LuckyDraw
import app.webview.DialogHandle
import kotlinx.coroutines.CoroutineScope
import luckydraw.LuckyDrawResultCompositionKt
import kotlin.coroutines.Continuation

/**
 * Dialog content with the result of a lucky draw.
 */
internal class LuckyDrawWinnersDialog(
    private val luckyDraw: LuckyDraw,
    private val onDismiss: Continuation<Unit>,
    private val viewModel: RewardsViewModel
) : (DialogHandle, Composer, Int) -> Unit {
    /**
     * Each rememberedValue call reads the next remembered slot, so the close, open and effect
     * blocks must stay in this order.
     */
    override fun invoke(dialog: DialogHandle, composer: Composer, changed: Int) {
        val closeChanged = composer.changed(dialog) or composer.changed(onDismiss)
        var close = composer.rememberedValue()
        if (closeChanged || close === Composer.Empty) {
            // The close action is rebuilt whenever the dialog handle or the dismiss continuation
            // changes.
            close = MainActionFunction(1, dialog, onDismiss)
            composer.updateRememberedValue(close)
        }
        @Suppress("UNCHECKED_CAST")
        val onClose = close as () -> Unit
        val openChanged = composer.changed(dialog) or composer.changed(viewModel)
        var open = composer.rememberedValue()
        if (openChanged || open === Composer.Empty) {
            open = OpenWinsTabAction(viewModel, dialog)
            composer.updateRememberedValue(open)
        }
        @Suppress("UNCHECKED_CAST")
        val onOpenWins = open as () -> Unit
        LuckyDrawResultCompositionKt.LuckyDrawResult(luckyDraw, onClose, onOpenWins, composer, 0)
        val effectChanged = composer.changed(viewModel)
        var effect = composer.rememberedValue()
        if (effectChanged || effect === Composer.Empty) {
            // Keyed on Unit, the effect starts once when the dialog enters composition. A later
            // view model change replaces this remembered block but does not relaunch it.
            val block: suspend CoroutineScope.() -> Unit = { viewModel.onLuckyDrawWinnersShown() }
            effect = block
            composer.updateRememberedValue(effect)
        }
        @Suppress("UNCHECKED_CAST")
        val launchedBlock = effect as suspend CoroutineScope.() -> Unit
        LaunchedEffect(Unit, launchedBlock, composer, 6)
    }
}
