/*
 * When isAnimated is true, starts the reward outline's padding growth and opacity pulse in the
 * given scope and returns without waiting for them.
 */
package com.galdavex.android.ui.main.earn.streak.widget

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun startStreakRewardAnimations(
    isAnimated: Boolean,
    coroutineScope: CoroutineScope,
    animatedOutlinePadding: Animatable<Dp, AnimationVector1D>,
    animatedOutlineOpacity: Animatable<Float, AnimationVector1D>
) {
    if (isAnimated) {
        // Separate launches make the 800 ms padding tween and the 1200 ms opacity pulse run at the
        // same time.
        coroutineScope.launch {
            animatedOutlinePadding.animateRewardOutlinePadding()
        }
        coroutineScope.launch {
            animatedOutlineOpacity.animateRewardOutlineOpacity()
        }
    }
}
