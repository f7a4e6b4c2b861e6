package com.galdavex.android.ui.main.surveys.qualification

import androidx.compose.runtime.MutableState
import com.airbnb.lottie.compose.b_2
import com.airbnb.lottie.compose.i_2

internal suspend fun onNextClickEffect(
    lottieAnimatable: b_2,
    isCoinAnimating: MutableState<Boolean>,
    increaseMiniReward: () -> Unit,
    compositionDelegate: i_2
) {
    // The flag is cleared in finally even if a call throws or the coroutine is cancelled.
    try {
        lottieAnimatable.i(progress = 0f)
        isCoinAnimating.value = true

        increaseMiniReward()

        lottieAnimatable.d(compositionDelegate.value, iterations = 1, continueFromPreviousAnimate = false)
    } finally {
        isCoinAnimating.value = false
    }
}
