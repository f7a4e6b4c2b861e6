/*
 * Switches the shared Lottie composition and animation holders to the end pair.
 */
package com.galdavex.android.ui.splash

import androidx.compose.runtime.MutableState
import com.airbnb.lottie.compose.LottieAnimationState
import com.airbnb.lottie.compose.LottieCompositionResult

internal fun applyEndComposition(
    currentComposition: MutableState<LottieCompositionResult?>,
    compositionEnd: LottieCompositionResult?,
    currentAnimation: MutableState<LottieAnimationState?>,
    animationEnd: LottieAnimationState?,
) {
    // Both holders are written together so they stay a matching pair; null arguments are stored as
    // given.
    currentComposition.value = compositionEnd
    currentAnimation.value = animationEnd
}
