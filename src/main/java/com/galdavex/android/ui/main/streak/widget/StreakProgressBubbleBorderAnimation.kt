/*
 * Grows the progress bubble's border to 6 dp over 800 ms, suspending the caller until it ends or
 * is cancelled.
 */
package com.galdavex.android.ui.main.streak.widget

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

suspend fun StreakProgressBubbleBorderAnimation(
    animatedBubbleBorderSize: Animatable<Dp, AnimationVector1D>,
) {
    // Starts from the Animatable's current value, so a second call after it reaches 6 dp changes
    // nothing visible.
    animatedBubbleBorderSize.animateTo(
        targetValue = 6.dp,
        animationSpec = tween(
            durationMillis = 800,
        ),
    )
}
