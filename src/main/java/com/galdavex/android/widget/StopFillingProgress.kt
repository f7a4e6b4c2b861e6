/*
 * Halts any running fill animation and leaves progress at its current value.
 */
package com.galdavex.android.widget

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

suspend fun stopFillingProgress(
    fillingProgress: Animatable<Float, AnimationVector1D>,
) = fillingProgress.stop()
