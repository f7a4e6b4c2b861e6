/*
 * Snaps the filling progress to full, but only while loading is in progress.
 */
package com.galdavex.android.widget

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

suspend fun completeFillIfLoading(
    isLoading: Boolean,
    fillingProgress: Animatable<Float, AnimationVector1D>,
) {
    if (isLoading) {
        // A zero-length tween lands on 1f at once, with no visible animation.
        fillingProgress.animateTo(1f, tween(0))
    }
}
