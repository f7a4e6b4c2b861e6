/*
 * Calls the finish callback only if the Lottie state reports it is at its end when invoked.
 */
package com.galdavex.android.widget

import com.airbnb.lottie.compose.LottieAnimationState

internal class PawnsLottieOnFinish(
    private val animationState: LottieAnimationState,
    private val onFinish: () -> Unit
) {

    operator fun invoke() {
        if (animationState.isAtEnd) {
            onFinish()
        }
    }
}
