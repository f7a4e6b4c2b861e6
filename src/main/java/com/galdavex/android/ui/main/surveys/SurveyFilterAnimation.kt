package com.galdavex.android.ui.main.surveys

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween

/**
 * Suspends until the animation ends or is cancelled. time is in seconds; for example 5 gives a
 * 5000 ms linear run.
 */
internal suspend fun animateSurveyFilterReset(
    animatable: Animatable<Float, AnimationVector1D>,
    time: Int
) {
    // Runs the value down to zero over the given number of seconds
    animatable.animateTo(
        targetValue = 0f,
        animationSpec =
            tween(
                durationMillis = time * 1000,
                easing = LinearEasing
            )
    )
}
