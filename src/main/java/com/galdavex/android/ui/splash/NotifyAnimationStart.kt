/*
 * Calls the start callback with the splash flag once the Lottie composition has finished loading.
 */
package com.galdavex.android.ui.splash

import com.airbnb.lottie.compose.LottieCompositionResult


internal fun notifyAnimationStart(
    compositionStart: LottieCompositionResult,
    onAnimationStart: (Boolean) -> Unit,
    isCustomSplash: Boolean
) {
    // isComplete covers both success and failure, so a failed load still triggers the callback.
    if (compositionStart.isComplete) {
        onAnimationStart(isCustomSplash)
    }
}
