/*
 * Suspends while a Dp animatable tweens from its current value to 6.dp over 800 ms, then returns.
 */
package com.galdavex.android.ui.main.earn.streak.widget

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

internal suspend fun Animatable<Dp, AnimationVector1D>.animateBubbleBorderSize() {
    animateTo(
        6.dp,
        animationSpec = tween(durationMillis = 800)
    )
}
