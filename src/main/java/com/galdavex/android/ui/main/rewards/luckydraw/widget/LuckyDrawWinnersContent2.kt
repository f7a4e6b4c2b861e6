/*
 * Draws a lucky draw winners card: a header row with an icon, a title and the draw time in the
 * device's time zone, then the first three winners, then an animated area whose content follows a
 * remembered BoxState. When there are more than three winners, a button switches that state
 * between expanded and collapsed. Expanded, the area lists every remaining winner; collapsed, it
 * shows either nothing or a divider with the current user's row when they rank below third. The
 * current-user lookup and the box state are both keyed on the winners list, so a new list resets
 * the box to collapsed.
 */
package com.galdavex.android.ui.main.rewards.luckydraw.widget

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.galdavex.android.AppConstants
import com.galdavex.android.R
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.dto.luckyDraw.LuckyDrawWinner
import com.galdavex.android.widget.PawnsButtonText as PawnsTextButton
import com.galdavex.android.widget.PawnsDivider
import com.galdavex.android.widget.PawnsImage

import java.time.Instant
import java.time.ZoneId

import rewards2.LuckyDrawWinnerItem

import androidx.compose.ui.res.stringResource

import com.galdavex.android.theme.LocalDimensions as LocalAppDimens
import com.galdavex.android.theme.LocalPawnsColors as LocalContentColors
import com.galdavex.android.theme.LocalTextStyles as LocalAppTypography

@Composable
internal fun ColumnScope.LuckyDrawWinnersContent2(
    winners: List<LuckyDrawWinner>,
    drawTime: Instant,
    highlightWinner: Boolean,
) {
    // The current user is shown separately only when not among the first three winners.
    val currentUserWinner: LuckyDrawWinner? = remember(winners) {
        // indexOfFirst gives -1 when no winner is the current user, so that case and indexes 0 to
        // 2 yield null; with the user at index 5, their winner is picked.
        if (winners.indexOfFirst { it.isCurrentUser } > 2) {
            winners.firstOrNull { it.isCurrentUser }
        } else {
            null
        }
    }
    // Example: five winners with the user at index 4 start as COLLAPSED_CURRENT_USER; three or
    // fewer winners give NONE, which hides the button and leaves the animated area empty.
    val boxState = remember(winners) {
        mutableStateOf(
            if (winners.size > 3) {
                if (currentUserWinner != null) BoxState.COLLAPSED_CURRENT_USER else BoxState.COLLAPSED
            } else {
                BoxState.NONE
            }
        )
    }

    Row(
        horizontalArrangement = Arrangement.spacedBy(LocalAppDimens.current.spacing4),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        PawnsImage(
            Modifier.size(40.dp),
            PawnsImageSource.Drawable(R.drawable.ic_lucky_draw_winners),
        )
        Column {
            Text(
                text = stringResource(R.string.lucky_draw_winners_title),
                color = LocalContentColors.current.textPrimary,
                style = LocalAppTypography.current.title,
            )
            // Any exception from formatting drops the caption instead of failing composition.
            val formattedDrawTime: String? = try {
                AppConstants.isoDateFormatter.withZone(ZoneId.systemDefault()).format(drawTime)
            } catch (e: Exception) {
                null
            }
            if (formattedDrawTime != null) {
                Text(
                    text = formattedDrawTime,
                    color = LocalContentColors.current.textSecondary,
                    style = LocalAppTypography.current.caption,
                )
            }
        }
    }

    Column(
        modifier = Modifier
            .padding(top = LocalAppDimens.current.spacing7)
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(LocalAppDimens.current.spacing5),
        ) {
            // take(3) draws fewer rows when the list is shorter, and none for an empty list.
            winners.take(3).forEach { winner ->
                LuckyDrawWinnerItem(winner, highlightWinner)
            }
        }
        AnimatedContent(
            targetState = boxState.value,
            transitionSpec = { fadeIn() togetherWith fadeOut() },
        ) { state ->
            // As the compiled body of this lambda (LuckyDrawWinnersContent) draws it: both shown
            // states lay out a column below the first three rows, at the theme's spacing.
            val spacing = LocalAppDimens.current.spacing
            // COLLAPSED and NONE fall to the else branch and draw nothing below the top three.
            when (state) {
                BoxState.EXPANDED -> Column(
                    modifier = Modifier.padding(top = spacing).fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(spacing),
                ) {
                    // In this state the current user appears at their own rank, not under a
                    // divider.
                    winners.drop(3).forEach { winner ->
                        LuckyDrawWinnerItem(winner, highlightWinner)
                    }
                }
                // The divider is always drawn; the current user's row follows it.
                BoxState.COLLAPSED_CURRENT_USER -> Column(
                    modifier = Modifier.padding(top = spacing).fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(spacing),
                ) {
                    PawnsDivider()
                    // The state is only chosen when currentUserWinner is set, but the check keeps
                    // the call typed as non-null.
                    if (currentUserWinner != null) {
                        LuckyDrawWinnerItem(currentUserWinner, highlightWinner)
                    }
                }
                else -> Unit
            }
        }
    }

    if (boxState.value != BoxState.NONE) {
        val buttonModifier = Modifier
            .align(Alignment.CenterHorizontally)
            .padding(top = LocalAppDimens.current.spacing4)
        // The label names the next action: less while expanded, more in either collapsed state.
        val buttonText = if (boxState.value == BoxState.EXPANDED) {
            R.string.lucky_draw_winners_button_less
        } else {
            R.string.lucky_draw_winners_button_more
        }
        PawnsTextButton(
            stringResource(buttonText),
            {
                // Any state other than EXPANDED expands; from EXPANDED it returns to the collapsed
                // variant chosen by whether the user ranks below third.
                boxState.value = when {
                    boxState.value != BoxState.EXPANDED -> BoxState.EXPANDED
                    currentUserWinner != null -> BoxState.COLLAPSED_CURRENT_USER
                    else -> BoxState.COLLAPSED
                }
            },
            buttonModifier,
        )
    }
}
