/*
 * Suspends while the progress animatable animates to the new integer progress, converted to a
 * float, so 40 becomes 40f.
 */
package com.galdavex.android.ui.main.surveys.offers

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

suspend fun animateWebViewProgress(
    webViewProgress: Animatable<Float, AnimationVector1D>,
    newProgress: Int
) {
    webViewProgress.animateTo((newProgress).toFloat())
}
