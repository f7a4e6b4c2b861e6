package com.galdavex.android.ui.splash

import com.airbnb.lottie.compose.LottieCompositionResult

// Without a start composition the animation counts as started right away.
internal fun notifyAnimationStartIfReady(compositionStart: LottieCompositionResult?, onAnimationStart: () -> Unit) {
    // A null start counts as ready; a non-null one once it has loaded.
    if (compositionStart == null || compositionStart.isComplete) {
        onAnimationStart()
    }
}
