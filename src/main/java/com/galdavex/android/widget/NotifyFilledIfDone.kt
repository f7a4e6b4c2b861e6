/*
 * Calls onFilled when the fill sits exactly at 1f and loading has finished; otherwise it does
 * nothing.
 */
package com.galdavex.android.widget

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

fun notifyFilledIfDone(
    fillingProgress: Animatable<Float, AnimationVector1D>,
    isLoading: Boolean,
    onFilled: () -> Unit
) {
    if (fillingProgress.value == 1f && !isLoading) {
        onFilled.invoke()
    }
}
