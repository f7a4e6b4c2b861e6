/*
 * Moves a progress Animatable toward the current time-left value over one second, at constant
 * speed.
 */
package com.galdavex.android.ui.main.earn.grid

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.State

private suspend fun animateTimeProgress(
    timeProgressAnimation: Animatable<Float, AnimationVector1D>,
    timeLeftProgress: State<Float>
) {
    // This suspends until the tween ends; the target is read once here, so later changes to the
    // value need another call.
    timeProgressAnimation.animateTo(
        timeLeftProgress.value,
        tween(1000, easing = LinearEasing)
    )
}
