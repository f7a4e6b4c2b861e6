/*
 * When isAnimated is true, launches four independent animations in the given scope: the progress
 * outline's padding tween and opacity pulse, and the bubble's border growth and fade. The function
 * returns at once, and each animation runs in its own coroutine, the longest ending after 2000 ms.
 */
package com.galdavex.android.ui.main.earn.streak.widget

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun startStreakRewardProgressAnimations(
    isAnimated: Boolean,
    coroutineScope: CoroutineScope,
    animatedOutlinePadding: Animatable<Dp, AnimationVector1D>,
    animatedOutlineOpacity: Animatable<Float, AnimationVector1D>,
    animatedBubbleBorderSize: Animatable<Dp, AnimationVector1D>,
    animatedBubbleOpacity: Animatable<Float, AnimationVector1D>,
) {
    // When this is false, no animation starts and each animatable keeps its current value.
    if (isAnimated) {
        coroutineScope.launch {
            animatedOutlinePadding.animateProgressOutlinePadding()
        }
        coroutineScope.launch {
            animatedOutlineOpacity.animateProgressOutlineOpacity()
        }
        coroutineScope.launch {
            animatedBubbleBorderSize.animateBubbleBorderSize()
        }
        coroutineScope.launch {
            animatedBubbleOpacity.animateBubbleOpacity()
        }
    }
}
