/*
 * Suspends while the Animatable animates to newProgress as a Float, so 40 animates toward 40f.
 */
package com.galdavex.android.ui.main.earn.offerwalls

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

internal suspend fun animateWebViewProgress(
    webViewProgress: Animatable<Float, AnimationVector1D>,
    newProgress: Int,
) {
    // A later animateTo call on the same Animatable cancels this one.
    webViewProgress.animateTo(newProgress.toFloat())
}
