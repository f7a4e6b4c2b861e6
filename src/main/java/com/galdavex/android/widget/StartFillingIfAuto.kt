/*
 * Starts the timed fill only when auto filling is on, without making the caller wait.
 */
package com.galdavex.android.widget

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun startFillingIfAuto(
    isAutoFilling: Boolean,
    coroutineScope: CoroutineScope,
    fillingProgress: Animatable<Float, AnimationVector1D>,
    duration: Int,
) {
    if (isAutoFilling) {
        // startFilling suspends, so it runs in a new coroutine in the given scope.
        coroutineScope.launch {
            startFilling(fillingProgress, duration)
        }
    }
}
