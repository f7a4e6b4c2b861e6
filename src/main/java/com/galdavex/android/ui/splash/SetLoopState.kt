/*
 * Points the shared composition and animation holders at the looping Lottie pair, so Compose
 * readers of both recompose.
 */
package com.galdavex.android.ui.splash

import androidx.compose.runtime.MutableState
import com.airbnb.lottie.compose.LottieAnimationState
import com.airbnb.lottie.compose.LottieCompositionResult

internal fun setLoopState(
    currentComposition: MutableState<LottieCompositionResult?>,
    compositionLoop: LottieCompositionResult,
    currentAnimation: MutableState<LottieAnimationState?>,
    animationLoop: LottieAnimationState
) {
    // Set together with the animation below so the displayed composition and its progress state
    // belong to the same phase.
    currentComposition.value = compositionLoop
    currentAnimation.value = animationLoop
}
