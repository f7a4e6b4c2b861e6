package com.galdavex.android.ui.splash

import androidx.compose.runtime.MutableState
import com.airbnb.lottie.compose.g_2
import com.airbnb.lottie.compose.i_2

internal fun applyEndComposition(
    currentComposition: MutableState<i_2?>,
    compositionEnd: i_2?,
    currentAnimation: MutableState<g_2?>,
    animationEnd: g_2?,
) {
    // Same pairing as the looping switch, using the end composition and animation.
    currentComposition.value = compositionEnd
    currentAnimation.value = animationEnd
}
