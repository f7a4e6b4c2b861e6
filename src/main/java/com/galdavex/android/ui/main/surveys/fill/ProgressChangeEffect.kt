/*
 * Animates the web view progress toward a new integer progress, suspending until the animation
 * finishes or is cancelled.
 */
package com.galdavex.android.ui.main.surveys.fill

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

internal suspend inline fun progressChangeEffect(webViewProgress: Animatable<Float, AnimationVector1D>, newProgress: Int) {
    webViewProgress.animateTo(newProgress.toFloat())
}
