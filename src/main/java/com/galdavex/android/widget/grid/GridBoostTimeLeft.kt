/*
 * Moves the boost time-left animation to the new progress over one second at constant speed,
 * suspending the caller until done.
 */
package com.galdavex.android.widget.grid

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween

private suspend fun animateBoostTimeLeft(
    timeProgressAnimation: Animatable<Float, AnimationVector1D>,
    timeLeftProgress: Float
) {
    // animateTo starts from the current value, so repeated calls continue the bar without jumping.
    timeProgressAnimation.animateTo(
        targetValue = timeLeftProgress,
        animationSpec = tween(
            durationMillis = 1000,
            easing = LinearEasing
        )
    )
}
