/*
 * Suspends while the Animatable moves at constant speed to the given time-left progress over
 * exactly one second.
 */
package com.galdavex.android.widget

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.LinearEasing

internal suspend fun Animatable<Float, AnimationVector1D>.animateBoostTimeProgress(timeLeftProgress: Float) {
    animateTo(
        timeLeftProgress,
        tween(durationMillis = 1000, easing = LinearEasing)
    )
}
