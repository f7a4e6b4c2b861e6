/*
 * Replays the coin animation once from its start while granting the mini reward, with
 * isCoinAnimating already raised when increaseMiniReward runs.
 */
package com.galdavex.android.ui.main.surveys.qualification

import androidx.compose.runtime.MutableState
import com.airbnb.lottie.compose.LottieAnimatable
import com.airbnb.lottie.compose.LottieCompositionResult

internal suspend fun onNextClickEffect(
    lottieAnimatable: LottieAnimatable,
    isCoinAnimating: MutableState<Boolean>,
    increaseMiniReward: () -> Unit,
    compositionDelegate: LottieCompositionResult
) {
    try {
        lottieAnimatable.snapTo(progress = 0f)
        isCoinAnimating.value = true

        increaseMiniReward()

        // Starts from the rewound frame instead of resuming an earlier animate call.
        lottieAnimatable.animate(compositionDelegate.value, iterations = 1, continueFromPreviousAnimate = false)
    } finally {
        // Runs on cancellation or failure too, so the flag is lowered whenever this function
        // exits.
        isCoinAnimating.value = false
    }
}
