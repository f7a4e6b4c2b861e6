package com.galdavex.android.ui.splash

import com.airbnb.lottie.compose.LottieCompositionResult
import com.airbnb.lottie.compose.LottieCompositionResultImpl

internal fun notifyAnimationStart(
    compositionStart: LottieCompositionResult,
    onAnimationStart: (Boolean) -> Unit,
    isCustomSplash: Boolean
) {
    // The cast throws ClassCastException for any other LottieCompositionResult implementation.
    if ((compositionStart as LottieCompositionResultImpl).e()) {
        onAnimationStart(isCustomSplash)
    }
}
