/*
 * Animates a shared float progress value toward each new integer progress value.
 */
package com.galdavex.android.ui.main.earn.surveys.fill

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

@Composable
fun animateWebViewProgressEffect(
    webViewProgress: Animatable<Float, AnimationVector1D>,
    newProgress: Int,
) {
    // A new target cancels the running coroutine, and the next animateTo starts from the current
    // animated value.
    LaunchedEffect(newProgress) {
        webViewProgress.animateTo(newProgress.toFloat())
    }
}
