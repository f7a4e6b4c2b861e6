package com.galdavex.android.ui.splash

import androidx.compose.runtime.MutableState
import com.airbnb.lottie.compose.g_2
import com.airbnb.lottie.compose.i_2

internal fun applyLoopingComposition(
    currentComposition: MutableState<i_2?>,
    compositionLoop: i_2?,
    currentAnimation: MutableState<g_2?>,
    animationLoop: g_2?,
) {
    // Both states are replaced together so composition and animation stay paired; nulls pass
    // through.
    currentComposition.value = compositionLoop
    currentAnimation.value = animationLoop
}
