/*
 * Pulses the outline: opacity rises to 1 in 400 ms, then falls to 0 in 800 ms, 1200 ms in all.
 */
package com.galdavex.android.ui.main.streak.widget

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

suspend fun StreakProgressOutlineOpacityAnimation(
    animatedOutlineOpacity: Animatable<Float, AnimationVector1D>,
) {
    animatedOutlineOpacity.animateTo(
        targetValue = 1f,
        animationSpec = tween(
            durationMillis = 400,
        ),
    )

    // Runs only after the rise returns, since each animateTo suspends; cancelling during the rise
    // skips this fade.
    animatedOutlineOpacity.animateTo(
        targetValue = 0f,
        animationSpec = tween(
            durationMillis = 800,
        ),
    )
}
