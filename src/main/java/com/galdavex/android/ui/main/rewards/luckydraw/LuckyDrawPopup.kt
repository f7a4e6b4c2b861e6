package com.galdavex.android.ui.main.rewards.luckydraw

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.galdavex.android.R
import com.galdavex.android.dto.luckyDraw.LuckyDraw
import com.galdavex.android.widget.PawnsDialog

/** The loss dialog's card (LuckyDrawLossDialog kind 0): the draw the user did not win; closing it dismisses. */
@Composable
fun LuckyDrawPopup(luckyDraw: LuckyDraw, onDismiss: () -> Unit) {
    PawnsDialog(
        onDismiss = onDismiss,
        title = stringResource(R.string.lucky_draw_loss_title),
        message = luckyDraw.details?.title,
    )
}
