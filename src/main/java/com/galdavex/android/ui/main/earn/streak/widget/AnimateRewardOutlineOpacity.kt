/*
 * Pulses a Float animatable up to 1f in 400 ms and back to 0f in 800 ms, about 1200 ms total.
 */
package com.galdavex.android.ui.main.earn.streak.widget

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

internal suspend fun Animatable<Float, AnimationVector1D>.animateRewardOutlineOpacity() {
    animateTo(
        1f,
        animationSpec = tween(durationMillis = 400)
    )
    // Waits for the rise to finish, since animateTo suspends until it reaches its target.
    animateTo(
        0f,
        animationSpec = tween(durationMillis = 800)
    )
}
