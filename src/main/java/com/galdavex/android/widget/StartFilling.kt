package com.galdavex.android.widget

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import kotlin.math.roundToInt

/**
 * Example: progress 0.25 with duration 2000 gives 1500 ms, keeping the speed constant after
 * resuming; at 1f it gives 0 ms.
 */
suspend fun startFilling(
    fillingProgress: Animatable<Float, AnimationVector1D>,
    duration: Int,
) {
    // Only the remaining part of the fill is animated, scaled to the full duration
    fillingProgress.animateTo(
        targetValue = 1f,
        animationSpec = tween(
            durationMillis = ((1f - fillingProgress.value) * duration).roundToInt(),
            easing = LinearEasing
        )
    )
}
