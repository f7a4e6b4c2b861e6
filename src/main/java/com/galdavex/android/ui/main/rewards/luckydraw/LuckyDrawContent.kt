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
            // Without secondsLeft nothing is drawn. The AnimatedVisibility around this call uses
            // the same null check.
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
            // The image is shown only when both details and its image are present.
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
            // The countdown appears or disappears with an animation when secondsLeft changes
            // between null and a value.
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
                // The prize and winner sections animate in only while they have something to show.
                // (The draw has no ticket totals; the user's entries are the screen's entries card.)
                AnimatedVisibility(visible = draw.prize?.title != null) {
                    StyledText(text = draw.prize?.title.orEmpty(), style = LocalTypography.current.subtitle)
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
