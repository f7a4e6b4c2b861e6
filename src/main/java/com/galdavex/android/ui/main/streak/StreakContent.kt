package com.galdavex.android.ui.main.streak

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.galdavex.android.R
import com.galdavex.android.dto.streak.Streak
import com.galdavex.android.dto.streak.StreakStatus
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.theme.LocalDimensions
import com.galdavex.android.theme.LocalPawnsColors
import com.galdavex.android.theme.LocalTextStyles
import com.galdavex.android.ui.main.streak.widget.StreakProgress
import com.galdavex.android.ui.main.streak.widget.StreakRewardBox
import com.galdavex.android.widget.IconButton
import com.galdavex.android.widget.PawnsButton
import com.galdavex.android.widget.PawnsButtonSecondary
import com.galdavex.android.widget.PawnsScreen
import com.galdavex.android.widget.PawnsText

// The streak screen's body, following StreakScreenContent.kt (top bar, card, actions),
// StreakCardContent.java (the card animated by status), StreakContentLambda's text variants (title
// as body text, description as a caption) and StreakCloseButtonContent.java (the unavailable
// content).

/**
 * The screen over the accent gradient: back and (for a shareable streak) share in the top bar, the
 * card, and the status's action at the bottom. No streak while it loads shows the skeleton; a
 * streak switched off by the STREAK feature shows the unavailable content.
 */
@Composable
internal fun StreakContent(
    scrollState: ScrollState,
    state: StreakState,
    statusBefore: MutableState<StreakStatus?>,
    onBackClick: () -> Unit,
    onShareClick: () -> Unit,
    onStartClick: () -> Unit,
    onEarnClick: () -> Unit,
    onExtendClick: () -> Unit,
    onClaimClick: () -> Unit,
    onResetClick: () -> Unit,
) {
    val streak = state.streak
    PawnsScreen(
        backgroundColor = Color.Transparent,
        scrollState = scrollState,
        horizontalAlignment = Alignment.CenterHorizontally,
        onBackClick = onBackClick,
        endContent = if (streak?.isShareable == true) {
            { IconButton(drawableRes = R.drawable.ic_share, onClick = onShareClick) }
        } else null,
        bottomBar = if (state.isEnabled && streak != null) {
            { StreakActions(state, streak, onStartClick, onEarnClick, onExtendClick, onClaimClick, onResetClick) }
        } else null,
    ) {
        when {
            !state.isEnabled -> StreakUnavailableContent(onEarnClick)
            streak == null -> StreakSkeleton()
            // The card is keyed on the status, so a status change animates to the new card.
            else -> AnimatedContent(streak.status, label = "streak") { StreakCard(state, streak, statusBefore) }
        }
    }
}

/** The card: the days reached, the title, the description, the progress and the reward. */
@Composable
private fun StreakCard(state: StreakState, streak: Streak, statusBefore: MutableState<StreakStatus?>) {
    Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        val progress = streak.progress
        if (streak.isDaysVisible && progress != null) {
            PawnsText(
                progress.current.toString(),
                Modifier.padding(top = LocalDimensions.current.sectionSpacing),
                style = LocalTextStyles.current.headline,
                textAlign = TextAlign.Center,
            )
        }
        streak.title?.takeIf { it.isNotBlank() }?.let {
            PawnsText(it, style = LocalTextStyles.current.body, textAlign = TextAlign.Center)
        }
        streak.description?.takeIf { it.isNotBlank() }?.let {
            PawnsText(
                it,
                Modifier.padding(top = LocalDimensions.current.itemSpacing),
                style = LocalTextStyles.current.caption,
                textAlign = TextAlign.Center,
            )
        }
        // The progress card (StreakVisibilityLambda's variant 0): at risk red, in the red accent the
        // accent, else the progress colour; it pulses once when the streak was just extended.
        AnimatedVisibility(streak.isProgressVisible) {
            val colors = LocalPawnsColors.current
            StreakProgress(
                Modifier.padding(top = LocalDimensions.current.sectionTopPadding),
                streak,
                if (streak.isAtRisk) colors.danger else if (streak.isInRedAccent) colors.accent else colors.progressFill,
                if (streak.isAtRisk) colors.text else if (streak.isLost) colors.secondary else colors.surface,
                state.rewardAmount,
                stringResource(
                    if (streak.isAtRisk) R.string.streak_progress_reward_risk
                    else if (streak.isLost) R.string.streak_progress_reward_lost
                    else R.string.streak_progress_reward
                ),
                if (streak.isAtRisk) colors.text else colors.textPrimary,
                streak.status == StreakStatus.IN_PROGRESS_EXTENDED && statusBefore.value != StreakStatus.IN_PROGRESS_EXTENDED,
            )
        }
        if (streak.isProgressTextVisible && progress != null) {
            PawnsText(
                stringResource(R.string.streak_progress_description, "${progress.current}/${progress.period}"),
                style = LocalTextStyles.current.body,
                textAlign = TextAlign.Center,
            )
        }
        // The reward box (variant 1): the reward of a streak not started yet, or of the one just
        // claimed, whose outline then pulses once.
        AnimatedVisibility(streak.isRewardBoxVisible) {
            StreakRewardBox(
                Modifier.padding(top = LocalDimensions.current.sectionTopPadding),
                if (streak.isCompleted) PawnsImageSource.Drawable(R.drawable.ic_cash_celebration)
                else PawnsImageSource.Lottie(R.raw.lottie_cash_flip),
                streak.status == StreakStatus.COMPLETED_CLAIMED && statusBefore.value != StreakStatus.COMPLETED_CLAIMED,
                streak.rewardText.orEmpty(),
            )
        }
    }
}

/**
 * The status's action: start a streak not running, claim a completed one, extend (by a rewarded ad)
 * or reset a lost one, and otherwise go earn today's day.
 */
@Composable
private fun StreakActions(
    state: StreakState,
    streak: Streak,
    onStartClick: () -> Unit,
    onEarnClick: () -> Unit,
    onExtendClick: () -> Unit,
    onClaimClick: () -> Unit,
    onResetClick: () -> Unit,
) {
    Column(Modifier.fillMaxWidth().padding(LocalDimensions.current.sectionSpacing)) {
        val isLoading = state.isLoadingCta || state.isWaitingAdvert
        when (streak.status) {
            StreakStatus.NOT_STARTED, StreakStatus.NOT_STARTED_AGAIN, StreakStatus.COMPLETED_CLAIMED ->
                PawnsButton(stringResource(R.string.streak_button_start), onStartClick, Modifier.fillMaxWidth(), isLoading = isLoading)
            StreakStatus.COMPLETED_UNCLAIMED ->
                PawnsButton(stringResource(R.string.streak_button_claim), onClaimClick, Modifier.fillMaxWidth(), isLoading = isLoading)
            StreakStatus.LOST -> {
                PawnsButton(stringResource(R.string.streak_button_extend), onExtendClick, Modifier.fillMaxWidth(), isLoading = isLoading)
                PawnsButtonSecondary(stringResource(R.string.streak_button_reset), onResetClick, Modifier.fillMaxWidth())
            }
            StreakStatus.UNDEFINED -> Unit
            else -> PawnsButton(stringResource(R.string.streak_button_earn), onEarnClick, Modifier.fillMaxWidth())
        }
    }
}
