/*
 * Animates a fade value to 1 over 400 ms at a constant speed and suspends until it finishes.
 */
package com.galdavex.android.ui.splash

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.LinearEasing

internal suspend fun animateWidgetsFadeIn(widgetsFadeIn: Animatable<Float, AnimationVector1D>) {
    // Starting from 0, the value rises by 0.25 every 100 ms; starting from 0.5, it still takes the
    // full 400 ms.
    widgetsFadeIn.animateTo(1.0f, tween(400, easing = LinearEasing))
}
