/*
 * Builds the lucky-draw detail view from a single LuckyDraw: an optional image, the title and
 * description, and a countdown that appears only while the draw reports time left. Below these
 * sits a column with ticket progress, the prize list and recent winners. Content must be called
 * inside a ColumnScope and drives Countdown through AnimatedVisibility. The constructor's onClick
 * is used here only as the countdown's finish callback. The three top-level composables below take
 * plain values and can be used on their own.
 */
package com.galdavex.android.ui.main.rewards.luckydraw

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.galdavex.android.R
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.dto.luckyDraw.LuckyDraw
import com.galdavex.android.extensions.imageUrl
import com.galdavex.android.widget.CountdownTimer
import com.galdavex.android.widget.PawnsImage
import com.galdavex.android.widget.StyledText
import rewards2.WinnerList
import com.galdavex.android.theme.LocalDimensions as LocalDimens
import com.galdavex.android.theme.LocalTextStyles as LocalTypography

class LuckyDrawContent(private val draw: LuckyDraw, private val onClick: () -> Unit) {

    @Composable
    fun Countdown(scope: AnimatedVisibilityScope) {
        with(scope) {
            // With no time left the countdown draws nothing. The time left is in seconds,
            // multiplied by 1000 and added to loadedAt. For example, loadedAt 1_000_000 and 90
            // seconds left gives an end time of 1_090_000.
            val secondsLeft = draw.status.timeLeft ?: return

            CountdownTimer(
                modifier = Modifier.padding(top = LocalDimens.current.paddingMedium),
                endTimeMillis = draw.loadedAt + secondsLeft * 1000L,
                label = stringResource(R.string.lucky_draw_ends_in),
                onFinished = onClick
            )
        }
    }

    @Composable
    fun Content(scope: ColumnScope) {
        with(scope) {
            val details = draw.details
            // The image appears only when details, its image and the derived URL are all non-null.
            // The title falls back to an empty string, while a missing description is simply
            // omitted.
            val imageUrl = details?.image?.imageUrl()
            imageUrl?.let {
                PawnsImage(
                    Modifier
                        .padding(top = LocalDimens.current.paddingSmall)
                        .size(180.dp, 120.dp),
                    PawnsImageSource.Url(resource = it),
                )
            }
            StyledText(
                text = details?.title.orEmpty(),
                modifier = Modifier.padding(top = LocalDimens.current.spacingMedium),
                textAlign = TextAlign.Center,
                style = LocalTypography.current.title
            )
            details?.description?.let {
                StyledText(
                    text = it,
                    modifier = Modifier.padding(top = LocalDimens.current.paddingSmall),
                    textAlign = TextAlign.Center,
                    style = LocalTypography.current.subtitle
                )
            }
            // Visibility follows timeLeft being non-null. The countdown fades and expands in, and
            // fades and shrinks out.
            AnimatedVisibility(
                visible = draw.status.timeLeft != null,
                enter = fadeIn() + expandVertically(),
                exit = fadeOut() + shrinkVertically()
            ) {
                Countdown(this)
            }
            Column(
                modifier = Modifier
                    .padding(top = LocalDimens.current.paddingLarge)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(LocalDimens.current.spacingMedium),
                horizontalAlignment = Alignment.Start
            ) {
                // Progress is always shown; the prizes and winners sections each appear only when
                // their list has entries.
                LuckyDrawTicketsProgress(draw.soldTickets, draw.totalTickets)
                AnimatedVisibility(visible = draw.prizes.isNotEmpty()) {
                    LuckyDrawBuyIpWinners(draw)
                }
                AnimatedVisibility(visible = draw.winners.isNotEmpty()) {
                    LuckyDrawRecentWinners(draw)
                }
            }
        }
    }
}

/**
 * A finished draw's winners in the winners card (rewards2.WinnerList), under the draw's time; a draw
 * that gives no time shows none.
 */
@Composable
fun LuckyDrawRecentWinners(draw: LuckyDraw) {
    draw.finishedAt?.let { WinnerList(winners = draw.winners, drawTime = it) }
}

/** The draw's entries sold out of all it sells, as a bar and its count. */
@Composable
fun LuckyDrawTicketsProgress(soldTickets: Int, totalTickets: Int) {
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(LocalDimens.current.paddingSmall)) {
        // A total of zero yields 0 instead of a division by zero, and the ratio is clamped to the
        // range 0 to 1. For example, 30 of 120 gives 0.25, and 150 of 120 gives 1.
        LinearProgressIndicator(
            progress = { if (totalTickets > 0) (soldTickets.toFloat() / totalTickets).coerceIn(0f, 1f) else 0f },
            modifier = Modifier.fillMaxWidth(),
        )
        // The text uses the raw counts, so 150 sold of 120 still reads "150 / 120" even though the
        // bar is full.
        StyledText(
            text = "$soldTickets / $totalTickets ${stringResource(R.string.lucky_draw_entries)}",
            style = LocalTypography.current.subtitle
        )
    }
}

/** The draw's prizes, one row each in place order. */
@Composable
fun LuckyDrawBuyIpWinners(draw: LuckyDraw) {
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(LocalDimens.current.paddingSmall)) {
        // Numbering starts at 1 and follows list order. A prize with no title still gets its
        // number, for example "2. ".
        draw.prizes.forEachIndexed { index, prize ->
            StyledText(text = "${index + 1}. ${prize.title.orEmpty()}", style = LocalTypography.current.subtitle)
        }
    }
}
