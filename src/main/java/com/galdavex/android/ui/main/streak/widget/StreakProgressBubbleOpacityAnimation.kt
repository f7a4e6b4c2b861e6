/*
 * Fades the progress bubble to transparent over 2000 ms, the longest of the progress animations.
 */
package com.galdavex.android.ui.main.streak.widget

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

suspend fun StreakProgressBubbleOpacityAnimation(
    animatedBubbleOpacity: Animatable<Float, AnimationVector1D>,
) {
    // The fade starts at the Animatable's current opacity, which must be above 0 for anything to
    // show.
    animatedBubbleOpacity.animateTo(
        targetValue = 0f,
        animationSpec = tween(
            durationMillis = 2000,
        ),
    )
}
