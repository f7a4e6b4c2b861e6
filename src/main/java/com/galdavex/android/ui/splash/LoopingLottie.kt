/*
 * Switches the shared Lottie composition and animation holders to the looping pair.
 */
package com.galdavex.android.ui.splash

import androidx.compose.runtime.MutableState
import com.airbnb.lottie.compose.LottieAnimationState
import com.airbnb.lottie.compose.LottieCompositionResult

internal fun applyLoopingComposition(
    currentComposition: MutableState<LottieCompositionResult?>,
    compositionLoop: LottieCompositionResult?,
    currentAnimation: MutableState<LottieAnimationState?>,
    animationLoop: LottieAnimationState?,
) {
    // Both holders are written together so they stay a matching pair; null arguments are stored as
    // given.
    currentComposition.value = compositionLoop
    currentAnimation.value = animationLoop
}
