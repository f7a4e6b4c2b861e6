/*
 * Pulses a Float animatable up to 1f over 400 ms, then back down to 0f over 800 ms.
 */
package com.galdavex.android.ui.main.earn.streak.widget

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

internal suspend fun Animatable<Float, AnimationVector1D>.animateProgressOutlineOpacity() {
    animateTo(
        1f,
        animationSpec = tween(durationMillis = 400)
    )
    // Starts only after the rise finishes, because animateTo suspends until its target is reached.
    animateTo(
        0f,
        animationSpec = tween(durationMillis = 800)
    )
}
