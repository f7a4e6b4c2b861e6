/*
 * Renders one of several balance-screen fragments, chosen by the integer kind fixed at
 * construction: a boost chip with a countdown, the payout section shown when no withdrawal
 * timeline is active, a box wrapping the withdrawal-in-progress block, that block itself, or the
 * earnings tabs. The callback is stored as a bare Function<Unit> and cast inside each branch. So
 * the caller must pass a no-argument lambda for kinds 0 to 3, and a (BalanceType) -> Unit for any
 * other kind. Kinds 1 and 2 test state.showTimeline in opposite ways, so at most one of them draws
 * for a given state, and kind 2 reuses kind 3 for its body.
 */
package com.galdavex.android.ui.main.balance

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.galdavex.android.R
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.dto.balance.BalanceType
import com.galdavex.android.extensions.formatBalance
import com.galdavex.android.extensions.formatDuration
import com.galdavex.android.extensions.pawnsClickable
import com.galdavex.android.extensions.screenHorizontalPadding
import com.galdavex.android.widget.AnimatedCircularProgress
import com.galdavex.android.widget.FlexSpacer
import com.galdavex.android.widget.PawnsBox
import com.galdavex.android.widget.PawnsImage
import com.galdavex.android.widget.PawnsSecondaryButton
import com.galdavex.android.widget.PawnsTabItem
import com.galdavex.android.widget.PawnsTabs
import com.galdavex.android.widget.PawnsText
import designsystem.LocalPawnsColors
import designsystem.LocalPawnsDimens
import designsystem.LocalPawnsTypography
import designsystem.PawnsShapes
import app.navigation.TimeNaming
import theme.pawnsColors
import theme.pawnsDimens
import theme.pawnsTypography

/**
 * Holds the screen state, the callback whose expected shape depends on kind, and the selector that
 * decides which branch Content draws.
 */
class BalanceLazyContent(
    private val state: BalanceState,
    private val callback: Function<Unit>,
    private val kind: Int,
) {
    @Suppress("UNCHECKED_CAST")
    @Composable
    fun Content(scope: Any) {
        // Every kind outside 0..3 falls through to the tab row, not only 4.
        when (kind) {
            0 -> {
                // kind == 0
                val onClick = callback as () -> Unit
                val boost = state.boost
                // The chip appears only when a boost exists and regular earnings are selected;
                // otherwise kind 0 emits nothing.
                if (boost != null && state.type == BalanceType.REGULAR_EARNINGS) {
                    Row(
                        modifier = Modifier
                            .padding(top = pawnsDimens.paddingMedium)
                            .screenHorizontalPadding()
                            .fillMaxWidth()
                            .background(pawnsColors.surface, CircleShape)
                            .border(1.dp, pawnsColors.outline, CircleShape)
                            .clip(PawnsShapes.chip)
                            .pawnsClickable(onClick = { onClick() })
                            .padding(horizontal = pawnsDimens.paddingMedium, vertical = pawnsDimens.paddingSmall),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        PawnsImage(
                            Modifier.size(pawnsDimens.iconSize),
                            PawnsImageSource.Drawable(R.drawable.ic_boost),
                            ColorFilter.tint(pawnsColors.accent),
                        )
                        Text(
                            text = stringResource(R.string.boost_amount, boost.amount),
                            modifier = Modifier.padding(start = pawnsDimens.paddingSmall),
                            style = pawnsTypography.subtitle,
                        )
                        // Without boost timing the chip shows just the icon and amount, with no
                        // countdown text or ring.
                        val time = boost.time
                        if (time != null) {
                            val secondsLeft = time.secondsLeft
                            FlexSpacer(0f)
                            // Share of the boost time that is still left
                            var progress = 0f
                            // Checking for a zero total avoids dividing by zero, and progress then
                            // stays 0. Example: 900 seconds left of 3600 gives 0.25.
                            if (time.totalSeconds != 0) {
                                progress = secondsLeft.toFloat() / time.totalSeconds
                            }
                            // The Animatable is created once with the first progress value; later
                            // values reach it only through the LaunchedEffect below.
                            val animatedProgress = remember { Animatable(progress) }
                            // Keyed on progress, so each new ratio cancels any running animation
                            // and animates from the current value to the new one.
                            LaunchedEffect(progress) {
                                animatedProgress.animateTo(progress)
                            }
                            // Seconds are included only under one minute: with 45 seconds left
                            // they are shown, with 120 they are not.
                            Text(
                                text = formatDuration(
                                    secondsLeft,
                                    labels = TimeNaming(LocalContext.current),
                                    showSeconds = secondsLeft < 60,
                                ),
                                modifier = Modifier.padding(start = pawnsDimens.paddingSmall),
                                style = pawnsTypography.caption,
                            )
                            // The ring follows the animated value rather than the raw ratio, so it
                            // moves smoothly as secondsLeft drops.
                            AnimatedCircularProgress(
                                Modifier.padding(start = pawnsDimens.paddingSmall).size(18.dp),
                                animatedProgress,
                                pawnsColors.primary,
                                pawnsColors.progressTrack,
                            )
                        }
                    }
                }
            }

            1 -> {
                // kind == 1
                val onClick = callback as () -> Unit
                // Hidden while a withdrawal timeline is shown; kind 2 draws that case instead.
                if (!state.showTimeline) {
                    // Below the minimum, the box gains a 1 dp border and 16 dp padding, both
                    // animated. For example, balance 3 with minimum 5 gives the framed look, while
                    // balance 5 collapses both to 0 dp.
                    val isBelowMinimum = state.balance < state.minimumPayout
                    val topPadding = LocalPawnsDimens.current.paddingMedium
                    val borderWidth = animateDpAsState(if (isBelowMinimum) 1.dp else 0.dp).value
                    val border = BorderStroke(borderWidth, LocalPawnsColors.current.cardBorder)
                    val contentPadding = animateDpAsState(if (isBelowMinimum) 16.dp else 0.dp).value
                    PawnsBox(
                        modifier = Modifier.padding(top = topPadding),
                        border = border,
                        contentPadding = PaddingValues(contentPadding),
                    ) {
                        // isBelowMinimum is passed into the section's isLoading slot, which there
                        // decides whether the progress bar toward the minimum payout is drawn.
                        BalanceSectionContent(onClick, isBelowMinimum, state).Content(this)
                    }
                }
            }

            2 -> {
                // kind == 2
                val onClick = callback as () -> Unit
                if (state.showTimeline) {
                    PawnsBox(
                        modifier = Modifier.padding(top = LocalPawnsDimens.current.paddingMedium),
                    ) {
                        // Re-enters this class with kind 3 to draw the in-progress withdrawal
                        // inside the box, handing the same click handler on to its cancel button.
                        BalanceLazyContent(state, onClick, 3).Content(this)
                    }
                }
            }

            3 -> {
                // kind == 3
                val onClick = callback as () -> Unit
                PawnsText(
                    text = stringResource(R.string.payout_methods_withdrawal_in_progress),
                    textAlign = TextAlign.Center,
                    style = LocalPawnsTypography.current.subtitle,
                )
                val paddingSmall = LocalPawnsDimens.current.paddingSmall
                PawnsText(
                    text = state.withdrawalAmount.formatBalance(),
                    modifier = Modifier.padding(top = paddingSmall),
                    textAlign = TextAlign.Center,
                    style = LocalPawnsTypography.current.headline,
                )
                // Cancel is offered only on regular earnings when the state allows it;
                // isCancelling puts the button in its loading state while a request is pending.
                if (state.type == BalanceType.REGULAR_EARNINGS && state.canCancelWithdrawal) {
                    PawnsSecondaryButton(
                        R.string.common_cancel,
                        onClick,
                        Modifier.padding(top = LocalPawnsDimens.current.paddingMedium),
                        isLoading = state.isCancelling,
                    )
                }
                PawnsText(
                    text = stringResource(R.string.payout_methods_withdrawal_in_progress_description),
                    modifier = Modifier.padding(top = LocalPawnsDimens.current.paddingSmall),
                    textAlign = TextAlign.Center,
                    style = LocalPawnsTypography.current.body,
                )
            }

            else -> {
                val onTabSelected = callback as (BalanceType) -> Unit
                // The selected index is 0 for regular earnings and 1 for any other type, matching
                // the order of the two tab items; each tab reports its own BalanceType when
                // chosen.
                PawnsTabs(
                    Modifier.screenHorizontalPadding(),
                    listOf(
                        PawnsTabItem(R.string.balance_tab_title_regular) {
                            onTabSelected(BalanceType.REGULAR_EARNINGS)
                        },
                        PawnsTabItem(R.string.balance_tab_title_referral) {
                            onTabSelected(BalanceType.REFERRAL_EARNINGS)
                        },
                    ),
                    if (state.type != BalanceType.REGULAR_EARNINGS) 1 else 0,
                )
            }
        }
    }
}
