/*
 * Renders a disabled card only when the streak has progress. The card shows a reward label and
 * text at the start and the current/period count at the end. When startAnim becomes true, four
 * coroutines start at once: an accent outline fades in and out, the outline grows 4 dp outward and
 * back, the count slides 8 dp toward the start and snaps back, and the count shrinks to nothing.
 * The shrink is undone only when startAnim turns false again. The remembered animatables keep
 * their values across recompositions, and the modifiers read them on each frame.
 */
package com.galdavex.android.ui.main.streak.widget

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.VectorConverter
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.galdavex.android.dto.streak.Streak
import com.galdavex.android.widget.StyledCardButton
import com.galdavex.android.widget.PawnsText

import kotlinx.coroutines.launch

import com.galdavex.android.theme.AppTheme
import com.galdavex.android.theme.PawnsShapes

/**
 * The streak's progress card (its caller StreakVisibilityLambda passes the accent border colour, the
 * card colour as tickMillis, the reward amount, the reward label and the days' colour as
 * rewardAmntToAnimate): the label and the reward on the left, the days reached of the period on the right.
 */
@Composable
fun StreakProgress(
    modifier: Modifier,
    streak: Streak,
    borderColor: Color,
    tickMillis: Color,
    progress: Double,
    rewardText: String,
    rewardAmntToAnimate: Color,
    startAnim: Boolean
) {

    // When progress is null nothing is drawn and no state is remembered. The check also
    // smart-casts streak.progress, so the count text can read current and period directly.
    if (streak.progress != null) {

        val coroutineScope = rememberCoroutineScope()
        val density = LocalDensity.current

        // Holds the card body's measured width in dp, rewritten whenever onSizeChanged reports a
        // new size.
        val containerWidthState = remember { mutableStateOf(0.dp) }
        val bar1Alpha = remember { Animatable(0f) }
        val fixedOffsetWidth = remember { Animatable(0.dp, Dp.VectorConverter) }
        val barsOffset = remember { Animatable(0.dp, Dp.VectorConverter) }
        val reduceBarSize = remember { Animatable(1f) }

        // The effect is keyed on startAnim, so it reruns each time the value flips. The coroutines
        // are launched into the composable's scope, so they run in parallel. They keep running
        // after the key changes, until the composable leaves composition.
        LaunchedEffect(startAnim) {
            if (startAnim) {
                coroutineScope.launch {
                    // Each animateTo suspends until it finishes, so the fade-in completes before
                    // the fade-out starts.
                    bar1Alpha.animateTo(1f)
                    bar1Alpha.animateTo(0f)
                }
                coroutineScope.launch {
                    fixedOffsetWidth.animateTo(4.dp)
                    fixedOffsetWidth.animateTo(0.dp)
                }
                coroutineScope.launch {
                    barsOffset.animateTo((-8).dp)
                    // snapTo jumps without animating, so the count returns to its place at once
                    // after the slide.
                    barsOffset.snapTo(0.dp)
                }
                coroutineScope.launch {
                    // There is no reverse step, so the count stays at scale 0 until startAnim
                    // turns false and the else branch snaps it back to 1.
                    reduceBarSize.animateTo(0f)
                }
            } else {
                reduceBarSize.snapTo(1f)
            }
        }

        // Example: if smallPadding were 8 dp, fixedOffsetWidth at 4 dp gives 4 dp outer and 4 dp
        // inner padding, so the outline sits 4 dp further out. maxOf keeps the outer padding from
        // going below zero.
        Column(
            modifier = modifier.padding(horizontal = AppTheme.dimens.smallPadding)
        ) {
            // The outer padding shrinks by the same amount the inner padding grows,
            // so the border expands outwards while the content keeps its size.
            Column(
                modifier = Modifier
                    .padding(maxOf(AppTheme.dimens.smallPadding - fixedOffsetWidth.value, 0.dp))
                    .border(
                        1.dp,
                        AppTheme.colors.accent.copy(alpha = bar1Alpha.value),
                        PawnsShapes.card
                    )
                    .padding(fixedOffsetWidth.value)
            ) {
                // The card border fades between successive borderColor values instead of switching
                // at once.
                val animatedBorderColor by animateColorAsState(borderColor)

                StyledCardButton(
                    containerColor = tickMillis,
                    border = BorderStroke(1.dp, animatedBorderColor),
                    enabled = false,
                    contentPadding = PaddingValues(0.dp, 0.dp)
                ) {
                    // fillMaxWidth lets the label column and the count be pinned to opposite ends
                    // of the same box.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .onSizeChanged {
                                // The measured width is in pixels, so it is converted to dp with
                                // the current density.
                                containerWidthState.value = with(density) { it.width.toDp() }
                            }
                    ) {
                        Column(
                            modifier = Modifier.align(Alignment.CenterStart)
                        ) {
                            PawnsText(
                                text = rewardText,
                                style = AppTheme.typography.smallExtraBold
                            )
                            PawnsText(
                                text = streak.rewardText.orEmpty(),
                                style = AppTheme.typography.smallExtra
                            )
                        }
                        // The slide and the shrink apply only to the count, so the reward texts
                        // stay in place while it animates. Its colour comes from
                        // rewardAmntToAnimate.
                        PawnsText(
                            text = "${streak.progress.current}/${streak.progress.period}", color = rewardAmntToAnimate,
                            modifier = Modifier
                                .align(Alignment.CenterEnd)
                                .offset(x = barsOffset.value)
                                .scale(reduceBarSize.value),
                            style = AppTheme.typography.smallExtraBold
                        )
                    }
                }
            }
        }
    }
}
