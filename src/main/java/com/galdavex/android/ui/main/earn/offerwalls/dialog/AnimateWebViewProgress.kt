/*
 * Suspends while a Compose float animation moves smoothly to a new integer progress value.
 */
package com.galdavex.android.ui.main.earn.offerwalls.dialog

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

suspend fun animateWebViewProgress(webViewProgress: Animatable<Float, AnimationVector1D>, newProgress: Int) {
    // A later animateTo on the same Animatable cancels this one, so only the newest target wins.
    webViewProgress.animateTo(newProgress.toFloat())
}
