/*
 * Animates the time-left progress from its current value to the target over one second at constant
 * speed, suspending until it finishes.
 */
package com.galdavex.android.ui.onboarding.steps

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween

private suspend fun animateOnboardingTimeLeftProgress(
    timeProgressAnimation: Animatable<Float, AnimationVector1D>,
    timeLeftProgress: Float
) {
    // animateTo stops early if a newer animation starts on the same Animatable.
    timeProgressAnimation.animateTo(
        targetValue = timeLeftProgress,
        animationSpec = tween(
            durationMillis = 1000,
            easing = LinearEasing
        )
    )
}
