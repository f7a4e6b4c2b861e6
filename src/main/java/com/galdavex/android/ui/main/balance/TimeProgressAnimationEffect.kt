/*
 * Animates the time progress value to the given target over one second with a fixed easing. The
 * call suspends until the animation ends or is cancelled.
 */
package com.galdavex.android.ui.main.balance

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.y_2

internal suspend fun timeProgressAnimationEffect(
    timeProgressAnimation: Animatable<Float, AnimationVector1D>,
    timeLeftProgress: Float,
) {
    timeProgressAnimation.animateTo(
        targetValue = timeLeftProgress,
        animationSpec = tween(
            durationMillis = 1000,
            easing = y_2.d,
        ),
    )
}
