package com.galdavex.android.ui.splash

import com.airbnb.lottie.compose.i_2
import com.airbnb.lottie.compose.j_2

// Without a start composition the animation counts as started right away.
internal fun notifyAnimationStartIfReady(compositionStart: i_2?, onAnimationStart: () -> Unit) {
    // A non-null start must be a j_2, or the cast throws.
    if (compositionStart == null || (compositionStart as j_2).c()) {
        onAnimationStart()
    }
}
