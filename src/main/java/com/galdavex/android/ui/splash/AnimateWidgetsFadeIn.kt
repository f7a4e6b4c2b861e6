/*
 * Drives a float Animatable toward 1 with a tween, suspending the caller until the animation ends
 * or is cancelled.
 */
package com.galdavex.android.ui.splash

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.x_2

/** Fades the splash widgets in over 400 ms. */
internal suspend fun animateWidgetsFadeIn(widgetsFadeIn: Animatable<Float, *>) {
    // The tween starts from the Animatable's current value, so a partial fade continues from
    // there.
    widgetsFadeIn.animateTo(
        targetValue = 1f,
        animationSpec = tween(durationMillis = 400, easing = x_2.d)
    )
}
