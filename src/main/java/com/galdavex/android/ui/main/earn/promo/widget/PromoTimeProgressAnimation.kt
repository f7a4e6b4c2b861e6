/*
 * Animates the receiver to the given time-left progress over one second with y_2.d easing,
 * suspending until the animation ends or is cancelled.
 */
package com.galdavex.android.ui.main.earn.promo.widget

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.y_2

internal suspend fun Animatable<Float, AnimationVector1D>.animatePromoTimeProgress(
    timeLeftProgress: Float,
) {
    this.animateTo(
        targetValue = timeLeftProgress,
        animationSpec = tween(durationMillis = 1000, easing = y_2.d)
    )
}
