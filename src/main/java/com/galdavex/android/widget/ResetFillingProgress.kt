/*
 * Animates the fill back to empty over 200 ms, suspending until that animation ends.
 */
package com.galdavex.android.widget

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

suspend fun resetFillingProgress(fillingProgress: Animatable<Float, AnimationVector1D>) {
    fillingProgress.animateTo(0f, tween(200))
}
