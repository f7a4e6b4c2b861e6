/*
 * Fades a Float animatable from its current value to 0f over 2000 ms, suspending until done.
 */
package com.galdavex.android.ui.main.earn.streak.widget

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

internal suspend fun Animatable<Float, AnimationVector1D>.animateBubbleOpacity() {
    animateTo(0f, animationSpec = tween(durationMillis = 2000))
}
