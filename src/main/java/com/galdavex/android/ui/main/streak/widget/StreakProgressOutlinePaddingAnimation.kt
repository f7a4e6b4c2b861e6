/*
 * Widens the outline padding to 8 dp over 800 ms, the same length as the bubble border growth, so
 * both grow together.
 */
package com.galdavex.android.ui.main.streak.widget

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

suspend fun StreakProgressOutlinePaddingAnimation(
    animatedOutlinePadding: Animatable<Dp, AnimationVector1D>,
) {
    // Suspends until 8 dp is reached or the coroutine is cancelled.
    animatedOutlinePadding.animateTo(
        targetValue = 8.dp,
        animationSpec = tween(
            durationMillis = 800,
        ),
    )
}
