/*
 * Starts the streak progress outline and bubble animations together. Each runs in its own
 * coroutine on the given scope, so they play in parallel instead of one after another. Nothing
 * starts when isAnimated is false.
 */
package com.galdavex.android.ui.main.streak.widget

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun StreakProgressAnimationsLauncher(
    isAnimated: Boolean,
    coroutineScope: CoroutineScope,
    animatedOutlinePadding: Animatable<Dp, AnimationVector1D>,
    animatedOutlineOpacity: Animatable<Float, AnimationVector1D>,
    animatedBubbleBorderSize: Animatable<Dp, AnimationVector1D>,
    animatedBubbleOpacity: Animatable<Float, AnimationVector1D>,
) {
    if (isAnimated) {
        // Each launch returns at once, so this function does not suspend. The runs last 800, 1200
        // (400 + 800), 800 and 2000 ms, so the bubble fade ends last.
        coroutineScope.launch {
            StreakProgressOutlinePaddingAnimation(animatedOutlinePadding)
        }
        coroutineScope.launch {
            StreakProgressOutlineOpacityAnimation(animatedOutlineOpacity)
        }
        coroutineScope.launch {
            StreakProgressBubbleBorderAnimation(animatedBubbleBorderSize)
        }
        // Calling this again mid-run restarts each animation from its current value, because a new
        // animateTo on an Animatable cancels the one already in progress.
        coroutineScope.launch {
            StreakProgressBubbleOpacityAnimation(animatedBubbleOpacity)
        }
    }
}
