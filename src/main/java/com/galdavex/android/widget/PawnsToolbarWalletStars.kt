package com.galdavex.android.widget

import androidx.compose.runtime.MutableState

/**
 * Turns on the stars animation state when the wallet is animating.
 */
internal suspend fun pawnsToolbarWalletAnimateStars(
    isAnimating: Boolean,
    isAnimatingStars: MutableState<Boolean>
) {
    // Only ever sets true here; resetting the stars state happens elsewhere.
    if (isAnimating) {
        isAnimatingStars.value = true
    }
}
