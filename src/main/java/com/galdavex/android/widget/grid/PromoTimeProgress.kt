/*
 * Suspends the caller while the shared Animatable moves to a new progress value. A later call on
 * the same Animatable interrupts a run that is still going.
 */
package com.galdavex.android.widget.grid

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.LinearEasing

/** Animates the promo's remaining-time progress to the current value over one second. */
internal suspend fun animatePromoTimeProgress(
    timeProgressAnimation: Animatable<Float, AnimationVector1D>,
    timeLeftProgress: Float,
) {
    // A fixed duration with linear easing gives a constant rate. For example, 0.8 to 0.7 takes one
    // second.
    timeProgressAnimation.animateTo(
        targetValue = timeLeftProgress,
        animationSpec = tween(
            durationMillis = 1000,
            easing = LinearEasing,
        ),
    )
}
